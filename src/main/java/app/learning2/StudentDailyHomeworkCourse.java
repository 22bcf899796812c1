/*
 * Value holder for a course id, its title and its chapters list, with equals, hashCode and
 * toString over all three.
 */
package app.learning2;

import java.util.List;

public final class StudentDailyHomeworkCourse {
   public final String id;
   public final String title;
   public final List chapters;

   public StudentDailyHomeworkCourse(String id, String title, List chapters) {
      this.id = id;
      this.title = title;
      this.chapters = chapters;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof StudentDailyHomeworkCourse)) {
         return false;
      } else {
         StudentDailyHomeworkCourse other = (StudentDailyHomeworkCourse) o;
         // This instance's id, title and chapters must be non-null, as equals is called on them
         // directly; the other object's fields may be null.
         return this.id.equals(other.id) && this.title.equals(other.title) && this.chapters.equals(other.chapters);
      }
   }

   @Override
   public int hashCode() {
      // Example: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
      return (this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.chapters.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StudentDailyHomeworkCourse(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", chapters=");
      builder.append(this.chapters);
      builder.append(')');
      return builder.toString();
   }
}
