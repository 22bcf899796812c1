/*
 * Value object for one daily homework assignment: descriptive text fields, a start flag, per-day
 * lesson quotas, and collections of courses and days. equals, hashCode and toString cover every
 * field in declaration order. instructions is the only field handled as possibly null; the other
 * reference fields are dereferenced directly.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import java.util.ArrayList;
import java.util.List;
import util.Equality;

public final class StudentDailyHomework {
    public final String id;
    public final String title;
    public final String instructions;
    public final String grade;
    public final String status;
    public final String startDate;
    public final String endDate;
    public final boolean canStart;
    public final int newWordLessonsPerDay;
    public final int reviewLessonsPerDay;
    /**
     * Typed as ArrayList rather than List, so the constructor accepts only an ArrayList for
     * courses.
     */
    public final ArrayList courses;
    public final List days;

    public StudentDailyHomework(String id, String title, String instructions, String grade, String status,
            String startDate, String endDate, boolean canStart, int newWordLessonsPerDay,
            int reviewLessonsPerDay, ArrayList courses, List days) {
        this.id = id;
        this.title = title;
        this.instructions = instructions;
        this.grade = grade;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
        this.canStart = canStart;
        this.newWordLessonsPerDay = newWordLessonsPerDay;
        this.reviewLessonsPerDay = reviewLessonsPerDay;
        this.courses = courses;
        this.days = days;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o instanceof final StudentDailyHomework studentDailyHomework) {
            // All twelve fields must match. instructions goes through Equality.areEqual, so two
            // null values are equal, while the other strings call equals on this object's value.
            // Courses and days are compared with their own equals, so element order matters for
            // lists.
            return (this.id.equals(studentDailyHomework.id)) && (this.title.equals(studentDailyHomework.title)) && (Equality.areEqual(this.instructions, studentDailyHomework.instructions)) && (this.grade.equals(studentDailyHomework.grade)) && (this.status.equals(studentDailyHomework.status)) && (this.startDate.equals(studentDailyHomework.startDate)) && (this.endDate.equals(studentDailyHomework.endDate)) && (this.canStart == studentDailyHomework.canStart) && (this.newWordLessonsPerDay == studentDailyHomework.newWordLessonsPerDay) && (this.reviewLessonsPerDay == studentDailyHomework.reviewLessonsPerDay) && (this.courses.equals(studentDailyHomework.courses)) && (this.days.equals(studentDailyHomework.days));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int titleHash = Strings.combineHashString(this.id.hashCode() * 31, 31, this.title);
        // A null instructions contributes 0; the running total is then multiplied by 31 before
        // grade is mixed in.
        int hashNullable = this.instructions == null ? 0 : this.instructions.hashCode();
        int canStartHash = AppUtils.combineHashBoolean(Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(Strings.combineHashString((titleHash + hashNullable) * 31, 31, this.grade), 31, this.status), 31, this.startDate), 31, this.endDate), 31, this.canStart);
        int newWordHash = Strings.combineHashInt(this.newWordLessonsPerDay, canStartHash, 31);
        int reviewHash = Strings.combineHashInt(this.reviewLessonsPerDay, newWordHash, 31);
        // courses is added to the running hash and multiplied once more, then days is added
        // without a multiplier.
        int coursesHash = (this.courses.hashCode() + reviewHash) * 31;
        return this.days.hashCode() + coursesHash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; a null instructions prints as the text null.
        final StringBuilder sb = new StringBuilder("StudentDailyHomework(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", instructions=");
        sb.append(this.instructions);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", canStart=");
        sb.append(this.canStart);
        sb.append(", newWordLessonsPerDay=");
        sb.append(this.newWordLessonsPerDay);
        sb.append(", reviewLessonsPerDay=");
        sb.append(this.reviewLessonsPerDay);
        sb.append(", courses=");
        sb.append(this.courses);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(")");
        return sb.toString();
    }
}
