/*
 * Handles one offset event by snapping a list to an index: both kinds read a horizontal coordinate
 * and a width, then pass them with the captured items and layout state to
 * AssessmentHelper.snapToIndex.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListLayoutCallback implements t6.l_2 {
   public final int kind;
   public final c2.a0_2 $density;
   public final List $items;
   public final s0.a1_2 $layoutState;

   public ListLayoutCallback(c2.a0_2 density, List items, s0.a1_2 layoutState, int kind) {
      this.kind = kind;
      this.$density = density;
      this.$items = items;
      this.$layoutState = layoutState;
   }

   @Override
   public final Object g(Object var1) {
      int kind = this.kind;
      o1.b_2 offset = (o1.b_2)var1;
      switch (kind) {
         case 0: {
            // The offset packs two floats into one long; the high 32 bits are reinterpreted as the
            // x float, e.g. 0x43480000 in the top half gives 200.0F.
            float x = Float.intBitsToFloat((int)(offset.a >> 32));
            // Only the high 32 bits of A are kept, taken as an int and widened to float, so a high
            // half of 1080 yields 1080.0F.
            float width = (int)(((c2.m0_2)this.$density).A >> 32);
            AssessmentHelper.snapToIndex(this.$items, this.$layoutState, x, width);
            break;
         }
         default: {
            float x = Float.intBitsToFloat((int)(offset.a >> 32));
            float width = (int)(((c2.m0_2)this.$density).A >> 32);
            AssessmentHelper.snapToIndex(this.$items, this.$layoutState, x, width);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
