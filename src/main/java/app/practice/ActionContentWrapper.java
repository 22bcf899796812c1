/*
 * Adapts a title, subtitle and action callback into a two-argument function that draws a labeled
 * block and returns Unit. Kind 0 calls AssessmentHelper.showLabeledBlock; any other kind calls
 * EvaluationUtils.given with i1.l_2.b inserted as the second argument.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentWrapper implements t6.p_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Function0 onAction;
    public final int flags;

    public ActionContentWrapper(String title, String subtitle, Function0 onAction, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object f(Object var1, Object var2) {
        switch (kind) {
            case 0:
                {
                    // var2 is only cast to Integer and dereferenced, so a null or non-Integer
                    // second argument throws before anything is drawn.
                    s0.e0_2 composer = (s0.e0_2) var1;
                    ((Integer) var2).getClass();
                    // OR-ing 1 forces bit 0 on, e.g. flags 6 becomes 7, while 5 passes unchanged.
                    int var5 = s0.p_2.C(flags | 1);
                    AssessmentHelper.showLabeledBlock(title, subtitle, onAction, composer, var5);
                    break;
                }
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) var1;
                    ((Integer) var2).getClass();
                    int var5 = s0.p_2.C(flags | 1);
                    EvaluationUtils.given(title, i1.l_2.b, subtitle, onAction, composer, var5);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
