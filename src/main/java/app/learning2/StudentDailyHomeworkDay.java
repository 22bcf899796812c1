/*
 * Immutable per-day homework record: a date string, new-word and review targets with their
 * completed counts, and a status string.
 */
package app.learning2;

import a2.Strings;

public final class StudentDailyHomeworkDay {
    public final String date;
    public final int newWordTarget;
    public final int newWordCompleted;
    public final int reviewTarget;
    public final int reviewCompleted;
    public final String status;

    /**
     * Counts are stored as given with no range check, so a completed count above its target is
     * kept unchanged.
     */
    public StudentDailyHomeworkDay(String date, int newWordTarget, int newWordCompleted, int reviewTarget, int reviewCompleted, String status) {
        this.date = date;
        this.newWordTarget = newWordTarget;
        this.newWordCompleted = newWordCompleted;
        this.reviewTarget = reviewTarget;
        this.reviewCompleted = reviewCompleted;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        // date and status are compared by calling equals on this object's fields, so both must be
        // non-null; the four counts compare with ==.
        return this == obj || ((obj instanceof StudentDailyHomeworkDay) && date.equals(((StudentDailyHomeworkDay) obj).date) && newWordTarget == ((StudentDailyHomeworkDay) obj).newWordTarget && newWordCompleted == ((StudentDailyHomeworkDay) obj).newWordCompleted && reviewTarget == ((StudentDailyHomeworkDay) obj).reviewTarget && reviewCompleted == ((StudentDailyHomeworkDay) obj).reviewCompleted && status.equals(((StudentDailyHomeworkDay) obj).status));
    }

    @Override
    public final int hashCode() {
        // Starts from date.hashCode() * 31, folds newWordTarget, newWordCompleted, reviewTarget
        // and reviewCompleted in that order through Strings.hashWithInt with 31, and adds
        // status.hashCode() last.
        return status.hashCode() + Strings.hashWithInt(reviewCompleted, Strings.hashWithInt(reviewTarget, Strings.hashWithInt(newWordCompleted, Strings.hashWithInt(newWordTarget, date.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StudentDailyHomeworkDay(date=");
        sb.append(date);
        sb.append(", newWordTarget=");
        sb.append(newWordTarget);
        sb.append(", newWordCompleted=");
        sb.append(newWordCompleted);
        sb.append(", reviewTarget=");
        sb.append(reviewTarget);
        sb.append(", reviewCompleted=");
        sb.append(reviewCompleted);
        sb.append(", status=");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }
}
