/*
 * Immutable pair of a question stem and its instruction, with value equality and a toString of the
 * form AssessmentPromptPresentation(stem=…, instruction=…).
 */
package app.practice;

import util.Equality;

public final class AssessmentPromptPresentation {
   public final String stem;
   public final String instruction;

   public AssessmentPromptPresentation(String stem, String instruction) {
      this.stem = stem;
      this.instruction = instruction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssessmentPromptPresentation)) {
         return false;
      } else {
         AssessmentPromptPresentation that = (AssessmentPromptPresentation)other;
         // Both fields must match for equality, and hashCode mixes the same two fields, so equal
         // prompts hash alike.
         return Equality.areEqual(this.stem, that.stem)
            && this.instruction.equals(that.instruction);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.stem.hashCode();
      result = result * 31 + this.instruction.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      String stem = this.stem;
      String instruction = this.instruction;
      return AppUtils.concatFive("AssessmentPromptPresentation(stem=", stem, ", instruction=", instruction, ")");
   }
}
