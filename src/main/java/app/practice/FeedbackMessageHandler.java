/*
 * Renders one of two short answer labels in a composable slot: branch 0 the positive label at 13
 * sp and any other branch the negative label at 12 sp. The text depends on whether the shared
 * ActiveState payload carries a recognition value and on whether the target mode is new_words.
 */
package app.practice;

import app.compose.Text;
import app.runtime.Composer;
import units.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackMessageHandler implements Function3 {
   public final int branch;
   public final ActiveState payload;

   public FeedbackMessageHandler(ActiveState payload, int branch) {
      this.branch = branch;
      this.payload = payload;
   }

   private Unit renderPositiveLabel(Composer composer, int changed) {
      // When shouldExecute reports no work, the group is skipped. Example: changed 16 gives 16 &
      // 0x11 == 16, so the second argument is false; changed 17 makes it true.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         ActiveState state = this.payload;
         Text.render(
            state.payload.recognition != null
               ? "认识"
               : Intrinsics.areEqual(state.target.mode, "new_words") ? "会" : "正确",
            null, 0L, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private Unit renderNegativeLabel(Composer composer, int changed) {
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         ActiveState state = this.payload;
         Text.render(
            state.payload.recognition == null && !Intrinsics.areEqual(state.target.mode, "new_words")
               ? "错误/不认识"
               : "不会",
            null, 0L, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch (this.branch) {
         case 0:
            return this.renderPositiveLabel((Composer)composer, (Integer)changed);
         default:
            return this.renderNegativeLabel((Composer)composer, (Integer)changed);
      }
   }
}
