/*
 * Turns a label, an enabled flag and a click handler into a two-argument function that draws an
 * action row and returns Unit. Kind 0 draws AssessmentHelper.ToggleActionRow with s0.p_2.C(7); any
 * other kind draws EvaluationUtils.LabeledActionRow with s0.p_2.C(1).
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLabelRenderer implements t6.p_2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function1 onClick;

    public ActionLabelRenderer(String text, boolean enabled, Function1 onClick, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object var1, Object var2) {
        int kind = this.kind;
        // The composer cast and the Integer check on var2 run before the switch, so a wrong
        // argument type fails for every kind.
        s0.e0_2 composer = (s0.e0_2) var1;
        ((Integer) var2).getClass();
        switch (kind) {
            case 0:
                {
                    int var5 = s0.p_2.C(7);
                    AssessmentHelper.ToggleActionRow(text, enabled, onClick, composer, var5);
                    break;
                }
            default:
                {
                    int var5 = s0.p_2.C(1);
                    EvaluationUtils.LabeledActionRow(text, enabled, onClick, composer, var5);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
