/*
 * Wraps a panel call as a Function2 so it can be passed where a two-argument function is expected.
 * invoke casts first to the composer and ignores second. It then calls PracticeScreen.SessionPanel
 * for mode 0 or DrillScreen.DrillPanel for any other mode, always with the stored state and
 * onDismiss, and returns Unit.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final PanelState state;
    public final Function0 onDismiss;
    public final int changed;

    public PanelContent(PanelState state, Function0 onDismiss, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        s0.e0_2 composer = (s0.e0_2) first;
        switch (mode) {
            case 0:
                {
                    // changed | 1 sets the low bit before s0.p_2.C derives the flags; every branch
                    // computes them the same way.
                    int flags = s0.p_2.C(changed | 1);
                    PracticeScreen.SessionPanel(state, onDismiss, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = s0.p_2.C(changed | 1);
                    DrillScreen.DrillPanel(state, onDismiss, composer, flags);
                    break;
                }
            default:
                {
                    int flags = s0.p_2.C(changed | 1);
                    DrillScreen.DrillPanel(state, onDismiss, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
