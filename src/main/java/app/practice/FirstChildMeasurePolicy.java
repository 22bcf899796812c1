/*
 * Reports either no size or the size of one measured child to scope.m0. With showContent false it
 * passes 0 and 0 and measures nothing. Otherwise it calls e with constraints j on the element
 * f6.m_2.W0 takes from list, then passes that result's d and e.
 */
package app.practice;

import java.util.List;

public final class FirstChildMeasurePolicy implements f2.s0_2 {
    public final boolean showContent;

    public FirstChildMeasurePolicy(boolean showContent) {
        this.showContent = showContent;
    }

    @Override
    public final f2.t0_2 f(f2.u0_2 scope, List list, long j) {
        scope.getClass();
        list.getClass();
        boolean showContent = this.showContent;
        f6.s_2 emptyLines = f6.s_2.d;
        if (!showContent) {
            return scope.m0(0, 0, emptyLines, new ActionSwitch(13)::invoke);
        }
        // Measures only the single child and takes its size
        f2.g1_2 placeable = ((f2.r0_2) f6.m_2.W0(list)).e(j);
        return scope.m0(placeable.d, placeable.e, emptyLines, new c0.b1_2(placeable, 5));
    }
}
