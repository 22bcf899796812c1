/*
 * Draws one of four buttons, chosen by variant, whose click handler is a ResetStateAction built
 * from the stored action and state. Each branch first calls V on the composer with bits of the
 * changed flags; when V returns false it calls Y and draws nothing. Otherwise it reuses the object
 * returned by S, or builds a fresh ResetStateAction and passes it to o0 when h reports true for
 * the inputs it checks or S returns s0.j_2.a.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalSheetContent implements Function2 {

    /**
     * 0, 1, 2 and any other value select primaryButton, secondaryButton, closeButton and
     * confirmButton, which get ResetStateAction variants 1, 5, 6 and 7.
     */
    public final int variant;

    public final s0.u0_2 state;

    public final Function0 action;

    public ModalSheetContent(s0.u0_2 state, Function0 action, int variant) {
        this.variant = variant;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.variant) {
            case 0:
                {
                    s0.e0_2 composer2 = (s0.e0_2) composer;
                    int changed = (Integer) num;
                    if (composer2.V(changed & 1, (changed & 3) != 2)) {
                        Function0 action = this.action;
                        boolean actionChanged = composer2.h(action);
                        Object remembered = composer2.S();
                        // Only the action is checked here, so a different state alone keeps the
                        // ResetStateAction built with the earlier state.
                        if (actionChanged || remembered == s0.j_2.a) {
                            remembered = new ResetStateAction(action::invoke, this.state, 1);
                            composer2.o0(remembered);
                        }
                        p0.m_2.b((Function0) remembered, null, false, null, null, null, null, null,
                                ReportUtils.primaryButton, composer2, 805306368, 510);
                    } else {
                        composer2.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s0.e0_2 composer3 = (s0.e0_2) composer;
                    int changed = (Integer) num;
                    if (composer3.V(changed & 1, (changed & 3) != 2)) {
                        s0.u0_2 state = this.state;
                        boolean stateChanged = composer3.h(state);
                        Function0 action = this.action;
                        // The non-short-circuit | makes h run for the action even when the state
                        // check already returned true.
                        boolean anyChanged = stateChanged | composer3.h(action);
                        Object remembered = composer3.S();
                        if (anyChanged || remembered == s0.j_2.a) {
                            remembered = new ResetStateAction(action::invoke, state, 5);
                            composer3.o0(remembered);
                        }
                        p0.m_2.b((Function0) remembered, null, false, null, null, null, null, null,
                                ReportUtils.secondaryButton, composer3, 805306368, 510);
                    } else {
                        composer3.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    s0.e0_2 composer4 = (s0.e0_2) composer;
                    int changed = (Integer) num;
                    if (composer4.V(changed & 1, (changed & 3) != 2)) {
                        Function0 action = this.action;
                        boolean actionChanged = composer4.h(action);
                        Object remembered = composer4.S();
                        // As in variant 0, only the action is checked before rebuilding.
                        if (actionChanged || remembered == s0.j_2.a) {
                            remembered = new ResetStateAction(action::invoke, this.state, 6);
                            composer4.o0(remembered);
                        }
                        // The close button goes through p0.m_2.h, which takes fewer arguments than
                        // the p0.m_2.b used by the other branches.
                        p0.m_2.h((Function0) remembered, null, false, null, null, null, ReportUtils.closeButton,
                                composer4, 805306368, 510);
                    } else {
                        composer4.Y();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s0.e0_2 composer5 = (s0.e0_2) composer;
                    int changed = (Integer) num;
                    if (composer5.V(changed & 1, (changed & 3) != 2)) {
                        s0.u0_2 state = this.state;
                        boolean stateChanged = composer5.h(state);
                        Function0 action = this.action;
                        // Like variant 1, both state and action are checked, each through its own
                        // h call.
                        boolean anyChanged = stateChanged | composer5.h(action);
                        Object remembered = composer5.S();
                        if (anyChanged || remembered == s0.j_2.a) {
                            remembered = new ResetStateAction(action::invoke, state, 7);
                            composer5.o0(remembered);
                        }
                        p0.m_2.b((Function0) remembered, null, false, null, null, null, null, null,
                                ReportUtils.confirmButton, composer5, 805306368, 510);
                    } else {
                        composer5.Y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fills the same fields as the other constructor, with action and state taken in the opposite
     * order.
     */
    public ModalSheetContent(Function0 action, s0.u0_2 state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }
}
