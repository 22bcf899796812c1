/*
 * Adapts a completed-assessment row to a two-argument callback. Every kind calls
 * AssessmentHelper.CompletedAssessmentRow with the same assessment, selection flag and select
 * callback, so kind has no effect on the output.
 */
package app.practice;

public final class ReportSectionBlock implements t6.p_2 {
   public final int kind;
   public final CompletedAssessment assessment;
   public final boolean selected;
   public final t6.l_2 onSelect;

   public ReportSectionBlock(CompletedAssessment assessment, boolean selected, t6.l_2 onSelect, int changed, int kind) {
      this.kind = kind;
      this.assessment = assessment;
      this.selected = selected;
      this.onSelect = onSelect;
   }

   @Override
   public final Object f(Object o, Object o1) {
      int kind = this.kind;
      s0.e0_2 composer = (s0.e0_2) o;
      ((Integer) o1).getClass();
      switch (kind) {
         case 0: {
            int bits = s0.p_2.C(1);
            AssessmentHelper.CompletedAssessmentRow(this.assessment, this.selected, this.onSelect, composer, bits);
            break;
         }
         case 1: {
            int bits = s0.p_2.C(1);
            AssessmentHelper.CompletedAssessmentRow(this.assessment, this.selected, this.onSelect, composer, bits);
            break;
         }
         default: {
            int bits = s0.p_2.C(1);
            AssessmentHelper.CompletedAssessmentRow(this.assessment, this.selected, this.onSelect, composer, bits);
            break;
         }
      }
      return e6.l_2.a;
   }
}
