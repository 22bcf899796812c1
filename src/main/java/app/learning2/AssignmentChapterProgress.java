/*
 * Immutable value holding one assignment chapter's progress: a status, answered and correct
 * counts, elapsed seconds and an optional completion time. Equality, hashing and text form cover
 * all five fields, and only completedAt is treated as nullable.
 */
package app.learning2;

import app.practice.AppUtils;
import a2.Strings;
import util.Equality;

public final class AssignmentChapterProgress {
    public final String status;
    public final int answeredCount;
    public final int correctCount;
    public final int elapsedSeconds;
    public final String completedAt;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AssignmentChapterProgress) {
            AssignmentChapterProgress assignmentChapterProgress = (AssignmentChapterProgress) other;
            // status is dereferenced directly, so a null status throws here. completedAt alone
            // goes through a null-aware comparison, so two null completion times count as equal.
            return this.status.equals(assignmentChapterProgress.status) && this.answeredCount == assignmentChapterProgress.answeredCount && this.correctCount == assignmentChapterProgress.correctCount && this.elapsedSeconds == assignmentChapterProgress.elapsedSeconds && Equality.nullableEquals(this.completedAt, assignmentChapterProgress.completedAt);
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded into the hash in the same order equals compares them, starting from
        // status.
        int hashCodeInt = Strings.combineHashInt(this.answeredCount, this.status.hashCode() * 31, 31);
        hashCodeInt = Strings.combineHashInt(this.correctCount, hashCodeInt, 31);
        hashCodeInt = Strings.combineHashInt(this.elapsedSeconds, hashCodeInt, 31);
        String completedAt = this.completedAt;
        // A null completedAt adds 0, which keeps hashing consistent with equals treating two nulls
        // as equal.
        return hashCodeInt + (completedAt == null ? 0 : completedAt.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssignmentChapterProgress(status=");
        sb.append(this.status);
        sb.append(", answeredCount=");
        sb.append(this.answeredCount);
        sb.append(", correctCount=");
        AppUtils.appendTwoPairs(sb, this.correctCount, ", elapsedSeconds=", this.elapsedSeconds, ", completedAt=");
        return Strings.finishWith(sb, this.completedAt, ")");
    }

    /**
     * The constructor takes the three counts before status, unlike the field order. Nothing is
     * validated here, so a null status only fails later in equals or hashCode.
     */
    public AssignmentChapterProgress(int answeredCount, int correctCount, int elapsedSeconds, String status, String completedAt) {
        this.status = status;
        this.answeredCount = answeredCount;
        this.correctCount = correctCount;
        this.elapsedSeconds = elapsedSeconds;
        this.completedAt = completedAt;
    }
}
