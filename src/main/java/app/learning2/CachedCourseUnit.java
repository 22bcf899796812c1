/*
 * Value record for one course unit: its key, source chapter id, title, position, the lessonIds
 * value of type b_2, and word and lesson counts. All seven fields are final, and all take part in
 * equals, hashCode and toString.
 */
package app.learning2;

import g6.b_2;

public final class CachedCourseUnit {
   public final String key;
   public final String sourceChapterId;
   public final String title;
   public final int position;
   public final b_2 lessonIds;
   public final int wordCount;
   public final int lessonCount;

   public CachedCourseUnit(String key, String sourceChapterId, String title, int position, b_2 lessonIds, int wordCount, int lessonCount) {
      this.key = key;
      this.sourceChapterId = sourceChapterId;
      this.title = title;
      this.position = position;
      this.lessonIds = lessonIds;
      this.wordCount = wordCount;
      this.lessonCount = lessonCount;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CachedCourseUnit)) {
         return false;
      } else {
         CachedCourseUnit other = (CachedCourseUnit) o;
         // key, sourceChapterId, title and lessonIds on this instance must be non-null, since
         // equals is called on them directly; the int fields compare with ==.
         return this.key.equals(other.key)
            && this.sourceChapterId.equals(other.sourceChapterId)
            && this.title.equals(other.title)
            && this.position == other.position
            && this.lessonIds.equals(other.lessonIds)
            && this.wordCount == other.wordCount
            && this.lessonCount == other.lessonCount;
      }
   }

   @Override
   public int hashCode() {
      // A 31-fold over the seven fields in declaration order; position and wordCount are added as
      // raw ints, which matches Integer.hashCode, so the result is the same as folding every int
      // through Integer.hashCode.
      return (((((this.key.hashCode() * 31 + this.sourceChapterId.hashCode()) * 31 + this.title.hashCode()) * 31 + this.position) * 31 + this.lessonIds.hashCode())
               * 31
               + this.wordCount)
            * 31
         + Integer.hashCode(this.lessonCount);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CachedCourseUnit(key=");
      builder.append(this.key);
      builder.append(", sourceChapterId=");
      builder.append(this.sourceChapterId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(", lessonIds=");
      builder.append(this.lessonIds);
      builder.append(", wordCount=");
      builder.append(this.wordCount);
      builder.append(", lessonCount=");
      builder.append(this.lessonCount);
      builder.append(')');
      return builder.toString();
   }
}
