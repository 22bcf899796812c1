/*
 * Value tying a required StudentLearningReport to a display scope and a projected local generation
 * number. Equality, hashing and toString cover all three fields.
 */
package app.practice;

import app.learning2.StudentLearningReport;
import util.Equality;

import java.util.Objects;

public final class LearningReportDisplay {
    public final LearningReportDisplayScope scope;
    public final StudentLearningReport report;
    public final long projectedLocalGeneration;

    public LearningReportDisplay(
        LearningReportDisplayScope scope,
        StudentLearningReport report,
        long projectedLocalGeneration
    ) {
        // Only report is checked for null. A null scope gets through here but makes equals and
        // hashCode throw, because both call methods on scope directly.
        Objects.requireNonNull(report);
        this.scope = scope;
        this.report = report;
        this.projectedLocalGeneration = projectedLocalGeneration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LearningReportDisplay) {
                LearningReportDisplay other = (LearningReportDisplay) o;
                if (scope.equals(other.scope) && Equality.areEqual(report, other.report) && projectedLocalGeneration == other.projectedLocalGeneration) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31, so the result is (scope hash times 31 plus report
        // hash) times 31, plus the generation's long hash.
        int result = scope.hashCode() * 31;
        int result2 = (report.hashCode() + result) * 31;
        return Long.hashCode(projectedLocalGeneration) + result2;
    }

    @Override
    public final String toString() {
        return "LearningReportDisplay(scope=" + scope + ", report=" + report + ", projectedLocalGeneration=" + projectedLocalGeneration + ")";
    }
}
