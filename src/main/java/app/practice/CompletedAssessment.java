/*
 * Immutable exam state holding a finished assessment, its attempt, and whether completion came
 * from notifications, compared by value across all three. copyWith builds a replacement that keeps
 * the notification flag but swaps in a new assessment and attempt.
 */
package app.practice;


import util.Equality;
import app.learning2.AssessmentAttempt;
import app.learning2.StudentAssessment;

public final class CompletedAssessment implements ExamState {
    public final StudentAssessment assessment;
    public final AssessmentAttempt attempt;
    public final boolean completedFromNotifications;

    /**
     * The getClass calls throw NullPointerException for a null assessment or attempt, so both
     * fields are non-null after construction; the boolean needs no check.
     */
    public CompletedAssessment(StudentAssessment assessment, AssessmentAttempt attempt, boolean z) {
        assessment.getClass();
        attempt.getClass();
        this.assessment = assessment;
        this.attempt = attempt;
        this.completedFromNotifications = z;
    }

    /**
     * The assessment argument is not checked here, but the constructor it calls rejects a null
     * one.
     */
    public static CompletedAssessment copyWith(CompletedAssessment completedAssessment, StudentAssessment assessment, AssessmentAttempt attempt) {
        boolean z = completedAssessment.completedFromNotifications;
        attempt.getClass();
        return new CompletedAssessment(assessment, attempt, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedAssessment)) {
            return false;
        }
        CompletedAssessment it = (CompletedAssessment) obj;
        if (!Equality.equal(this.assessment, it.assessment) || !Equality.equal(this.attempt, it.attempt) || this.completedFromNotifications != it.completedFromNotifications) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals compares them: (assessment hash * 31 +
        // attempt hash) * 31 + flag hash, so equal objects always hash alike.
        int hashCode = (this.attempt.hashCode() + (this.assessment.hashCode() * 31)) * 31;
        return Boolean.hashCode(this.completedFromNotifications) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Complete(assessment=").append(this.assessment).append(", attempt=").append(this.attempt).append(", fromNotifications=");
        // The output reads Complete(assessment=..., attempt=..., fromNotifications=...) with the
        // boolean appended before the closing parenthesis.
        return a2.Strings.format(append, this.completedFromNotifications, ")");
    }
}
