/*
 * Immutable value describing one chapter of a student's daily homework by id, title and position,
 * compared by all three fields.
 */
package app.learning2;

public final class StudentDailyHomeworkChapter {
    public final String id;
    public final int position;
    public final String title;

    /**
     * Position comes first in the constructor, while equals, hashCode and toString use the order
     * id, title, position.
     */
    public StudentDailyHomeworkChapter(int position, String id, String title) {
        this.id = id;
        this.title = title;
        this.position = position;
    }

    @Override
    public final boolean equals(Object object) {
        boolean sameType;
        if (this == object) {
            return true;
        }
        sameType = object instanceof StudentDailyHomeworkChapter;
        if (!sameType) {
            return false;
        }
        final StudentDailyHomeworkChapter chapter = (StudentDailyHomeworkChapter) object;
        // id and title are dereferenced directly here and in hashCode, so both must be non-null.
        if (!this.id.equals(chapter.id)) {
            return false;
        }
        if (!this.title.equals(chapter.title)) {
            return false;
        }
        if (this.position != chapter.position) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position) + a2.a_2.c(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return p5.q0_2.o(a2.a_2.s("StudentDailyHomeworkChapter(id=", this.id, ", title=", this.title, ", position="),
                this.position, ")");
    }
}
