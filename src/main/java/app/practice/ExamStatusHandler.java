/*
 * Renders one of two exam-related composables, chosen by kind, which each constructor fixes. Kind
 * 0 picks a status text and a click target, then draws an AssessmentHelper.ScoreSection. Kind 1
 * passes a label, a text, a flag and a trailing Modifier2 to AssessmentHelper.renderLabeledText.
 */
package app.practice;

import runtime.ComposerUtils;
import functions.Callback;
import ui.Modifier2;

public final class ExamStatusHandler implements t6.p_2 {
   public final int kind;
   public final String label;
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final int count;

   /**
    * For kind 0, first and second are the two click callbacks, and count feeds the status text
    * when neither flag nor label applies.
    */
   public ExamStatusHandler(boolean flag, String label, int count, Callback first, Callback second) {
      this.kind = 0;
      this.flag = flag;
      this.label = label;
      this.count = count;
      this.first = first;
      this.second = second;
   }

   /**
    * For kind 1, first holds the text, second holds the trailing Modifier2, and count carries the
    * change flags passed on to the renderer.
    */
   public ExamStatusHandler(String label, String first, boolean flag, Modifier2 second, int count) {
      this.kind = 1;
      this.label = label;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.count = count;
   }

   @Override
   public final Object f(Object composer, Object changed) {
      String status;
      // Only the two constructors set kind, so it is 0 or 1, and every non-zero value takes the
      // renderLabeledText branch.
      switch (this.kind) {
         case 0: {
            Callback action = (Callback)this.first;
            Callback planAction = (Callback)this.second;
            s0.e0_2 composerObj = (s0.e0_2)composer;
            int changedFlags = (Integer)changed;
            if (composerObj.V(changedFlags & 1, (changedFlags & 3) != 2)) {
               // Status precedence: flag wins, then a non-null label, then a positive count
               // through AppUtils.prependNumber, and otherwise the fixed empty-state text.
               if (this.flag) {
                  status = "读取中";
               } else if (this.label != null) {
                  status = "重试";
               } else {
                  int count = this.count;
                  if (count > 0) {
                     status = AppUtils.prependNumber(" 项可参加", count);
                  } else {
                     status = "暂无考试";
                  }
               }

               // The target follows the same test as the retry status. A non-null label clicks
               // through first, and otherwise through second.
               Callback target = this.label != null ? action : planAction;
               AssessmentHelper.ScoreSection("\u8003\u8bd5", "参加已分配的正式考试", "exam", status, 0L, target, composerObj, 438, 16);
            } else {
               composerObj.Y();
            }

            return e6.l_2.a;
         }
         default: {
            String text = (String)this.first;
            Modifier2 trailing = (Modifier2)this.second;
            s0.e0_2 composerObj = (s0.e0_2)composer;
            // count is OR-ed with 1 before ComposerUtils.updateChangedFlags, so its lowest bit is
            // always set on the way in.
            AssessmentHelper.renderLabeledText(this.label, text, this.flag, trailing, composerObj, ComposerUtils.updateChangedFlags(this.count | 1));
            return e6.l_2.a;
         }
      }
   }
}
