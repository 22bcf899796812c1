/*
 * Immutable exam state for an instruction step. It bundles the assessment, attempt, current
 * question and instruction gate with a narration deadline, an exam deadline, an optional narration
 * history identity, a skip flag and an optional completion callback. copy$default builds a new
 * step that can swap the question, gate or exam deadline while carrying every other value over.
 * equals and hashCode cover all nine fields, so two steps are equal only when every value matches.
 */
package app.practice;

import app.learning2.AssessmentAttempt;
import app.learning2.AssessmentInstructionGate;
import app.learning2.AssessmentQuestion;
import app.learning2.StudentAssessment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Instruction implements ExamState {
   public final StudentAssessment assessment;
   public final AssessmentAttempt attempt;
   public final AssessmentQuestion question;
   public final AssessmentInstructionGate instructionGate;
   public final long narrationDeadlineMillis;
   public final long examDeadlineMillis;
   /**
    * May be null, and equals, hashCode and toString all accept null here.
    */
   public final AssessmentNarrationIdentity narrationHistoryIdentity;
   public final boolean canSkipNarration;
   /**
    * Optional callback that takes part in equals and hashCode like a data field, compared through
    * its own equals.
    */
   public final Function0 onNarrationPlaybackCompleted;

   public Instruction(StudentAssessment assessment, AssessmentAttempt attempt, AssessmentQuestion question, AssessmentInstructionGate instructionGate, long narrationDeadlineMillis, long examDeadlineMillis, AssessmentNarrationIdentity narrationHistoryIdentity, boolean canSkipNarration, Function0 onNarrationPlaybackCompleted) {
      this.assessment = assessment;
      this.attempt = attempt;
      this.question = question;
      this.instructionGate = instructionGate;
      this.narrationDeadlineMillis = narrationDeadlineMillis;
      this.examDeadlineMillis = examDeadlineMillis;
      this.narrationHistoryIdentity = narrationHistoryIdentity;
      this.canSkipNarration = canSkipNarration;
      this.onNarrationPlaybackCompleted = onNarrationPlaybackCompleted;
   }

   // Bits of mask select which values are taken over from the source instruction.
   public static Instruction copy$default(Instruction source, AssessmentQuestion question, AssessmentInstructionGate instructionGate, long examDeadlineMillis, int mask) {
      // Example: mask 36 (4 | 32) keeps the source question and exam deadline and takes
      // instructionGate from the argument, while mask 0 takes all three from the arguments.
      AssessmentQuestion newQuestion = question;
      if ((mask & 4) != 0) {
         newQuestion = source.question;
      }

      AssessmentInstructionGate newGate = instructionGate;
      if ((mask & 8) != 0) {
         newGate = source.instructionGate;
      }

      // The narration deadline is never replaced. It, the assessment, attempt, identity, skip flag
      // and callback always come from source.
      long narrationDeadline = source.narrationDeadlineMillis;
      long newExamDeadline = examDeadlineMillis;
      if ((mask & 32) != 0) {
         newExamDeadline = source.examDeadlineMillis;
      }

      return new Instruction(source.assessment, source.attempt, newQuestion, newGate, narrationDeadline, newExamDeadline, source.narrationHistoryIdentity, source.canSkipNarration, source.onNarrationPlaybackCompleted);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Instruction)) {
            return false;
         }

         Instruction other2 = (Instruction)other;
         // Deadlines and the skip flag compare by value. The other fields compare with equals,
         // null-safe for every one except assessment.
         if (!this.assessment.equals(other2.assessment) || !Intrinsics.areEqual(this.attempt, other2.attempt) || !Intrinsics.areEqual(this.question, other2.question) || !Intrinsics.areEqual(this.instructionGate, other2.instructionGate) || this.narrationDeadlineMillis != other2.narrationDeadlineMillis || this.examDeadlineMillis != other2.examDeadlineMillis || !Intrinsics.areEqual(this.narrationHistoryIdentity, other2.narrationHistoryIdentity) || this.canSkipNarration != other2.canSkipNarration || !Intrinsics.areEqual(this.onNarrationPlaybackCompleted, other2.onNarrationPlaybackCompleted)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in with a multiplier of 31 in the same order as in equals.
      // AppUtils.mixLong and mixBoolean add the two deadlines and the skip flag, and a null
      // identity or callback contributes 0.
      int result = this.assessment.hashCode() * 31;
      result = (this.attempt.hashCode() + result) * 31;
      result = (this.question.hashCode() + result) * 31;
      result = AppUtils.mixLong(AppUtils.mixLong((this.instructionGate.hashCode() + result) * 31, 31, this.narrationDeadlineMillis), 31, this.examDeadlineMillis);
      AssessmentNarrationIdentity identity = this.narrationHistoryIdentity;
      result = AppUtils.mixBoolean((result + (identity == null ? 0 : identity.hashCode())) * 31, 31, this.canSkipNarration);
      Function0 callback = this.onNarrationPlaybackCompleted;
      return result + (callback != null ? callback.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Instruction(assessment=" + this.assessment + ", attempt=" + this.attempt + ", question=" + this.question + ", instructionGate=" + this.instructionGate + ", narrationDeadlineMillis=" + this.narrationDeadlineMillis + ", examDeadlineMillis=" + this.examDeadlineMillis + ", narrationHistoryIdentity=" + this.narrationHistoryIdentity + ", canSkipNarration=" + this.canSkipNarration + ", onNarrationPlaybackCompleted=" + this.onNarrationPlaybackCompleted + ")";
   }
}
