/*
 * Value pair of a scope and a status string, with equality, hashing and text output over both
 * fields.
 */
package app.practice;

public final class LearningReportDisplayLabels {
    public final String scope;
    public final String status;

    public LearningReportDisplayLabels(String scope, String status) {
        this.scope = scope;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningReportDisplayLabels)) {
            return false;
        }
        LearningReportDisplayLabels learningReportDisplayLabels = (LearningReportDisplayLabels) other;
        // Identity and type checks come first; then scope is compared with String.equals and
        // status with u6.j_2.a.
        return this.scope.equals(learningReportDisplayLabels.scope) && u6.j_2.a(this.status, learningReportDisplayLabels.status);
    }

    @Override
    public final int hashCode() {
        // Scope hash times 31 plus status hash; for example, hashes 1 and 2 give 1*31+2 = 33.
        return (this.scope.hashCode() * 31) + this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "LearningReportDisplayLabels(scope=" + this.scope + ", status=" + this.status + ")";
    }
}
