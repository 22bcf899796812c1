/*
 * Measures a layout that fills its incoming constraints and hands the children to a
 * DispatchLambda.
 */
package app.ui2;

import app.lesson.DispatchLambda;
import e3.a_2;
import f2.s0_2;
import f2.t0_2;
import f2.u0_2;
import f6.s_2;
import java.util.List;

public final class PagesMeasurePolicy implements s0_2 {
    public final t6.a_2 content;

    public PagesMeasurePolicy(t6.a_2 content) {
        this.content = content;
    }

    @Override
    public final t0_2 f(u0_2 $this$MeasurePolicy, List measurables, long constraints) {
        // Width and height come from the constraints; m0 then receives f6.s_2.d and a kind 2
        // DispatchLambda that holds the measurables and this policy.
        int width = a_2.h(constraints);
        int height = a_2.g(constraints);
        return $this$MeasurePolicy.m0(width, height, s_2.d, new DispatchLambda(2, measurables, this));
    }
}
