/*
 * Callback that stores an Integer argument into a shared IntHolder's value field and returns Unit.
 */
package app.practice;

import kotlin.Unit;
import functions.Callback2;
import app.lang.IntHolder;

public final class FieldSetter implements Callback2 {
    public final int variant;
    public final IntHolder holder;

    public FieldSetter(IntHolder intHolder, int variant) {
        this.variant = variant;
        this.holder = intHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException for a null argument, and the cast throws
        // ClassCastException for a non-Integer one.
        int intValue = ((Integer) obj).intValue();
        // Both branches perform the same store, so variant has no effect on the result.
        switch (this.variant) {
            case 0:
                this.holder.value = intValue;
                return Unit.INSTANCE;
            default:
                this.holder.value = intValue;
                return Unit.INSTANCE;
        }
    }
}
