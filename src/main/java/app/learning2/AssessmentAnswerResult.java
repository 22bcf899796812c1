/*
 * Holds the outcome of one submitted assessment answer in six final fields: feedback, review
 * status, awarded points, correctness, a message and the saved answer. The primary constructor
 * stores them as given. The mask constructor leaves feedback and the saved answer null and can
 * blank out points or correctness. equals, hashCode and toString all walk the six fields in the
 * same declaration order.
 */
package app.learning2;

public final class AssessmentAnswerResult {
   public final AssessmentFeedback feedback;
   public final String reviewStatus;
   public final Double awardedPoints;
   public final Boolean isCorrect;
   public final String message;
   public final String savedAnswer;

   public AssessmentAnswerResult(AssessmentFeedback feedback, String reviewStatus, Double awardedPoints, Boolean isCorrect, String message, String savedAnswer) {
      this.feedback = feedback;
      this.reviewStatus = reviewStatus;
      this.awardedPoints = awardedPoints;
      this.isCorrect = isCorrect;
      this.message = message;
      this.savedAnswer = savedAnswer;
   }

   // Bits 4 and 8 of defaultsMask drop the awarded points and the correctness flag.
   public AssessmentAnswerResult(String reviewStatus, Double awardedPoints, Boolean isCorrect, String message, int defaultsMask) {
      // Feedback and savedAnswer are always null through this constructor. Example: defaultsMask
      // 12 (4 | 8) yields null awardedPoints and isCorrect whatever values were passed, while mask
      // 0 keeps both.
      this(
         null,
         reviewStatus,
         (defaultsMask & 4) != 0 ? null : awardedPoints,
         (defaultsMask & 8) != 0 ? null : isCorrect,
         message,
         null
      );
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AssessmentAnswerResult)) {
         return false;
      } else {
         AssessmentAnswerResult other = (AssessmentAnswerResult) o;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!u6.Intrinsics.areEqual(this.feedback, other.feedback)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.reviewStatus, other.reviewStatus)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.awardedPoints, other.awardedPoints)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.isCorrect, other.isCorrect)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.message, other.message)) {
            return false;
         } else {
            return u6.Intrinsics.areEqual(this.savedAnswer, other.savedAnswer);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order, a null counting as 0, multiplying by 31 after each
      // step; a result with every field null hashes to 0.
      int result = (this.feedback == null ? 0 : this.feedback.hashCode()) * 31;
      result = (result + (this.reviewStatus == null ? 0 : this.reviewStatus.hashCode())) * 31;
      result = (result + (this.awardedPoints == null ? 0 : this.awardedPoints.hashCode())) * 31;
      result = (result + (this.isCorrect == null ? 0 : this.isCorrect.hashCode())) * 31;
      result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
      return result + (this.savedAnswer != null ? this.savedAnswer.hashCode() : 0);
   }

   @Override
   public String toString() {
      // StringBuilder prints a null field as "null", so a result built with all nulls reads
      // AssessmentAnswerResult(feedback=null, ...).
      StringBuilder builder = new StringBuilder();
      builder.append("AssessmentAnswerResult(feedback=");
      builder.append(this.feedback);
      builder.append(", reviewStatus=");
      builder.append(this.reviewStatus);
      builder.append(", awardedPoints=");
      builder.append(this.awardedPoints);
      builder.append(", isCorrect=");
      builder.append(this.isCorrect);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", savedAnswer=");
      builder.append(this.savedAnswer);
      builder.append(')');
      return builder.toString();
   }
}
