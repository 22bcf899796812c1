/*
 * Immutable pair of completed and total counts with value equality and a hash built from both
 * fields. Its text form is built by a2.a_2.h.
 */
package app.practice;

public final class LessonDisplayProgress {
    public final int completed;
    public final int total;

    public LessonDisplayProgress(int completed, int total) {
        this.completed = completed;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonDisplayProgress)) {
            return false;
        }
        LessonDisplayProgress other = (LessonDisplayProgress) obj;
        // Both counts must match. For example, (3, 10) equals (3, 10) but not (3, 11) or (10, 3).
        if (this.completed != other.completed) {
            return false;
        }
        return this.total == other.total;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (3, 10) hashes to 3 * 31 + 10 = 103 and
        // (10, 3) to 313.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.completed) * 31);
    }

    public final String toString() {
        return a2.a_2.h(this.completed, this.total, "LessonDisplayProgress(completed=", ", total=", ")");
    }
}
