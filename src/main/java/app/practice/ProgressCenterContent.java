/*
 * Item-scope composable lambda that shows AssessmentHelper.showPointerOverlay sized by the stored
 * float, or calls Y on the composer when V returns false.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProgressCenterContent implements Function3 {

    /**
     * Applied to the overlay modifier through v.w1_2.e, after v.w1_2.c has been applied with 1.0F.
     */
    public final float size;

    public ProgressCenterContent(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        x.c_2 itemScope = (x.c_2) scope;
        s0.e0_2 composer2 = (s0.e0_2) composer;
        int changed = (Integer) flags;
        itemScope.getClass();
        if (composer2.V(changed & 1, (changed & 0x11) != 16)) {
            AssessmentHelper.showPointerOverlay(v.w1_2.e(v.w1_2.c(i1.l_2.b, 1.0F), this.size), composer2, 6);
        } else {
            composer2.Y();
        }
        return Unit.INSTANCE;
    }
}
