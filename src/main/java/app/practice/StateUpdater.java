/*
 * A one-argument callback with two variants that write to shared state holders. Variant 0 marks
 * visible true and returns a StateResetAction built from the badge and all three holders. Any
 * other variant puts the course summary's authorizationId into visible, clears the message to an
 * empty string and sets loading false.
 */
package app.practice;

import app.learning2.CourseSummary;

public final class StateUpdater implements t6.l_2 {
    public final int variant;
    public final s0.u0_2 loading;
    public final s0.u0_2 message;
    public final s0.u0_2 visible;

    /**
     * The constructor takes visible, message, loading, which is the reverse of the field order.
     * Swapping holders would write the wrong value.
     */
    public StateUpdater(s0.u0_2 visible, s0.u0_2 message, s0.u0_2 loading, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.message = message;
        this.loading = loading;
    }

    @Override
    public final Object g(Object arg) {
        switch (variant) {
            case 0: {
                c4.j_2 badge = (c4.j_2) arg;
                visible.setValue(Boolean.TRUE);
                return new StateResetAction(badge, this.visible, this.message, this.loading);
            }
            default: {
                CourseSummary entry = (CourseSummary) arg;
                visible.setValue(entry.authorizationId);
                message.setValue("");
                loading.setValue(Boolean.FALSE);
                return e6.l_2.a;
            }
        }
    }
}
