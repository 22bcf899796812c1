/*
 * Immutable value holding a sequence, a course id and a period, compared field by field.
 */
package app.practice;

import u6.Intrinsics;

public final class LearningReportRequest {

    public final long sequence;

    public final String courseId;

    public final int periodDays;

    /**
     * periodDays comes first here, though it is declared last.
     */
    public LearningReportRequest(int periodDays, long sequence, String courseId) {
        this.sequence = sequence;
        this.courseId = courseId;
        this.periodDays = periodDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningReportRequest)) {
            return false;
        }
        LearningReportRequest other = (LearningReportRequest) obj;
        if (this.sequence != other.sequence) {
            return false;
        }
        // Intrinsics.areEqual lets two null course ids match.
        return Intrinsics.areEqual(this.courseId, other.courseId) && this.periodDays == other.periodDays;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.sequence) * 31;
        String str = this.courseId;
        // A null courseId counts as 0. For example, sequence 1, a null courseId and periodDays 7
        // give (1*31+0)*31+7 = 968.
        return Integer.hashCode(this.periodDays) + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "LearningReportRequest(sequence=" + this.sequence + ", courseId=" + this.courseId + ", periodDays=" + this.periodDays + ")";
    }
}
