/*
 * Adapts AssessmentHelper.showMessage to a two-argument callback: invoke treats the first argument
 * as the composer, ignores the second, and forwards the stored label, tag, duration and action.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final String label;
    public final String tag;
    public final long duration;
    public final Function0 onAction;

    public ContentLambda2(String label, String tag, long duration, Function0 onAction, int flags) {
        this.label = label;
        this.tag = tag;
        this.duration = duration;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        s0.e0_2 composer = (s0.e0_2) o1;
        // The value from s0.p_2.C(3511) is passed through as showMessage's last argument.
        int i = s0.p_2.C(3511);
        AssessmentHelper.showMessage(this.label, this.tag, this.duration, this.onAction, composer, i);
        return Unit.INSTANCE;
    }
}
