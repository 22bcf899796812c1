/*
 * Runs one of four small actions chosen by kind, using an enabled flag and an owner fixed at
 * construction. g casts the owner and its input to the types that kind expects. Kind 0 applies the
 * flag to a ToggleCallback and returns a new CallbackRegistration; the other kinds act on the
 * input or owner and return e6.l_2.a.
 */
package app.lesson;

import app.practice.CompletionStatus;

import f2.f1_2;
import f2.g1_2;

import p1.i0_2;

import s0.u0_2;

public final class FlagTask implements t6.l_2 {
    public final int kind;
    public final Object owner;
    public final boolean enabled;

    public FlagTask(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.owner = target;
    }

    /**
     * Shortcut for kind 0, so the owner must be a ToggleCallback.
     */
    public FlagTask(ToggleCallback target, boolean enabled) {
        this.kind = 0;
        this.owner = target;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object input) {
        switch (this.kind) {
            case 0: {
                ToggleCallback target = (ToggleCallback) this.owner;
                c4.k_2 item = (c4.k_2) input;
                target.setEnabled(this.enabled);
                return new CallbackRegistration(item, target);
            }
            case 1: {
                t6.a_2 target = (t6.a_2) this.owner;
                i0_2 effect = (i0_2) input;
                float value;
                // With enabled set, the value is pinned at 1.0; otherwise it is read from the
                // owner on each call.
                if (this.enabled) {
                    value = 1.0F;
                } else {
                    value = ((Number) target.a()).floatValue();
                }
                effect.c(value);
                return e6.l_2.a;
            }
            case 2: {
                u0_2 target = (u0_2) this.owner;
                CompletionStatus status = (CompletionStatus) input;
                status.getClass();
                // Only a Failed status with enabled set writes TRUE; other statuses leave the
                // state untouched.
                if (status == CompletionStatus.Failed && this.enabled) {
                    target.setValue(Boolean.TRUE);
                }
                return e6.l_2.a;
            }
        }

        // Kinds other than 0, 1 and 2 land here, so the owner and input must be g1_2 and f1_2.
        g1_2 target = (g1_2) this.owner;
        f1_2 state = (f1_2) input;
        state.getClass();
        if (this.enabled) {
            f1_2.j(state, target, 0, 0);
            return e6.l_2.a;
        }

        return e6.l_2.a;
    }
}
