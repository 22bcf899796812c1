/*
 * Holds counts of learned, remaining and due-for-review items against a course total, and derives
 * the learned fraction from them.
 */
package app.practice;

public final class CourseProgress {

    public final int learned;
    public final int remaining;
    public final int dueReview;
    public final int total;

    /**
     * Parameter order is learned, total, remaining, dueReview, which differs from the field order;
     * swapping total and remaining at a call site still compiles.
     */
    public CourseProgress(int learned, int total, int remaining, int dueReview) {
        this.learned = learned;
        this.total = total;
        this.remaining = remaining;
        this.dueReview = dueReview;
    }

    public final float getProgressRatio() {
        // Returns 0 for an empty course instead of dividing by zero; e.g. learned 3 of total 12
        // gives 0.25, and nothing caps the result, so learned above total exceeds 1.
        return total == 0 ? 0f : (float) learned / total;
    }

    public final int getLearned() {
        return learned;
    }

    public final int getTotal() {
        return total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CourseProgress)) return false;
        CourseProgress other = (CourseProgress) o;
        if (learned != other.learned) return false;
        if (total != other.total) return false;
        if (remaining != other.remaining) return false;
        return dueReview == other.dueReview;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(learned) * 31;
        result = (result + Integer.hashCode(total)) * 31;
        result = (result + Integer.hashCode(remaining)) * 31;
        return Integer.hashCode(dueReview) + result;
    }

    @Override
    public final String toString() {
        return "StudyModeCourseProgress(learned=" + learned + ", total=" + total + ", remaining=" + remaining + ", dueReview=" + dueReview + ")";
    }
}
