/*
 * Record of one finished test: ids and titles for the test, course and chapter, a type and its
 * label, correct and total counts, elapsed seconds, completion time in milliseconds, owner id,
 * sync status and the answer details list. The mask constructor builds a result with no owner and
 * a sync status of "pending" or "synced". copy changes only the owner and sync status, and
 * getScorePercent turns the counts into a whole percentage. equals, hashCode and toString cover
 * all fifteen fields in declaration order.
 */
package app.learning2;

import java.util.List;

public final class LocalTestResult {
   /**
    * id, title, courseTitle, type, typeLabel, syncStatus and answerDetails must be non-null,
    * because hashCode calls them without a check; courseId, chapterId, chapterTitle and ownerId
    * may be null.
    */
   public final String id;
   public final String title;
   public final String courseTitle;
   public final String courseId;
   public final String chapterId;
   public final String chapterTitle;
   public final String type;
   public final String typeLabel;
   public final int correctCount;
   public final int totalCount;
   public final int elapsedSeconds;
   public final long completedAtMillis;
   public final String ownerId;
   public final String syncStatus;
   /**
    * Raw List compared and hashed through its own equals and hashCode, so two results whose detail
    * lists are equal compare equal.
    */
   public final List answerDetails;

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public LocalTestResult(String id, String title, String courseTitle, String courseId, String chapterId, String chapterTitle, String type, String typeLabel, int correctCount, int totalCount, int elapsedSeconds, long completedAtMillis, List answerDetails, int defaultsMask) {
      // Bits 8, 16 and 32 null out courseId, chapterId and chapterTitle; ownerId is always null;
      // syncStatus is "pending" when bit 8192 is set, else "synced"; no other bits are read.
      // Example: mask 8192 | 16 = 8208 gives a pending result without a chapter id.
      this(
         id,
         title,
         courseTitle,
         (defaultsMask & 8) != 0 ? null : courseId,
         (defaultsMask & 16) != 0 ? null : chapterId,
         (defaultsMask & 32) != 0 ? null : chapterTitle,
         type,
         typeLabel,
         correctCount,
         totalCount,
         elapsedSeconds,
         completedAtMillis,
         null,
         (defaultsMask & 8192) != 0 ? "pending" : "synced",
         answerDetails
      );
   }

   public LocalTestResult(String id, String title, String courseTitle, String courseId, String chapterId, String chapterTitle, String type, String typeLabel, int correctCount, int totalCount, int elapsedSeconds, long completedAtMillis, String ownerId, String syncStatus, List answerDetails) {
      // Stores each argument as given with no range checks, so correctCount may exceed totalCount.
      this.id = id;
      this.title = title;
      this.courseTitle = courseTitle;
      this.courseId = courseId;
      this.chapterId = chapterId;
      this.chapterTitle = chapterTitle;
      this.type = type;
      this.typeLabel = typeLabel;
      this.correctCount = correctCount;
      this.totalCount = totalCount;
      this.elapsedSeconds = elapsedSeconds;
      this.completedAtMillis = completedAtMillis;
      this.ownerId = ownerId;
      this.syncStatus = syncStatus;
      this.answerDetails = answerDetails;
   }

   public final int getScorePercent() {
      // Multiplying by 100.0 makes the division floating point, and the cast truncates: 2 of 3
      // gives 66.67 and returns 66, and 1 of 3 returns 33. A totalCount of 0 or below returns 0
      // instead of dividing; a correctCount above totalCount returns more than 100.
      return this.totalCount <= 0 ? 0 : (int)(this.correctCount * 100.0 / this.totalCount);
   }

   // Set bits of defaultsMask keep the source's owner id and sync status.
   public static LocalTestResult copy(LocalTestResult source, String ownerId, String syncStatus, int defaultsMask) {
      // Example: mask 4096 keeps the source's ownerId and takes the given syncStatus; mask 0 takes
      // both arguments, null included. Every other field, answerDetails by reference, comes from
      // the source.
      String newOwnerId = (defaultsMask & 4096) != 0 ? source.ownerId : ownerId;
      String newSyncStatus = (defaultsMask & 8192) != 0 ? source.syncStatus : syncStatus;
      return new LocalTestResult(
         source.id,
         source.title,
         source.courseTitle,
         source.courseId,
         source.chapterId,
         source.chapterTitle,
         source.type,
         source.typeLabel,
         source.correctCount,
         source.totalCount,
         source.elapsedSeconds,
         source.completedAtMillis,
         newOwnerId,
         newSyncStatus,
         source.answerDetails
      );
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LocalTestResult(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", courseTitle=");
      builder.append(this.courseTitle);
      builder.append(", courseId=");
      builder.append(this.courseId);
      builder.append(", chapterId=");
      builder.append(this.chapterId);
      builder.append(", chapterTitle=");
      builder.append(this.chapterTitle);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", typeLabel=");
      builder.append(this.typeLabel);
      builder.append(", correctCount=");
      builder.append(this.correctCount);
      builder.append(", totalCount=");
      builder.append(this.totalCount);
      builder.append(", elapsedSeconds=");
      builder.append(this.elapsedSeconds);
      builder.append(", completedAtMillis=");
      builder.append(this.completedAtMillis);
      builder.append(", ownerId=");
      builder.append(this.ownerId);
      builder.append(", syncStatus=");
      builder.append(this.syncStatus);
      builder.append(", answerDetails=");
      builder.append(this.answerDetails);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // A 31-fold over the fields in declaration order; only the four nullable fields are
      // null-checked.
      int result = ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.courseTitle.hashCode()) * 31;
      result = (result + (this.courseId == null ? 0 : this.courseId.hashCode())) * 31;
      result = (result + (this.chapterId == null ? 0 : this.chapterId.hashCode())) * 31;
      result = (((result + (this.chapterTitle == null ? 0 : this.chapterTitle.hashCode())) * 31 + this.type.hashCode()) * 31
            + this.typeLabel.hashCode())
         * 31;
      result = (result + Integer.hashCode(this.correctCount)) * 31;
      result = (result + Integer.hashCode(this.totalCount)) * 31;
      result = (result + Integer.hashCode(this.elapsedSeconds)) * 31;
      // Long.hashCode combines the high and low 32 bits of the timestamp by xor.
      result = (result + Long.hashCode(this.completedAtMillis)) * 31;
      result = ((result + (this.ownerId != null ? this.ownerId.hashCode() : 0)) * 31 + this.syncStatus.hashCode()) * 31;
      return this.answerDetails.hashCode() + result;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LocalTestResult)) {
         return false;
      } else {
         LocalTestResult other = (LocalTestResult) o;
         // Compares fields in declaration order and returns false at the first mismatch.
         if (!u6.Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.courseTitle, other.courseTitle)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.courseId, other.courseId)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.chapterId, other.chapterId)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.chapterTitle, other.chapterTitle)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.type, other.type)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.typeLabel, other.typeLabel)) {
            return false;
         } else if (this.correctCount != other.correctCount) {
            return false;
         } else if (this.totalCount != other.totalCount) {
            return false;
         } else if (this.elapsedSeconds != other.elapsedSeconds) {
            return false;
         } else if (this.completedAtMillis != other.completedAtMillis) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.ownerId, other.ownerId)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.syncStatus, other.syncStatus)) {
            return false;
         } else {
            return u6.Intrinsics.areEqual(this.answerDetails, other.answerDetails);
         }
      }
   }
}
