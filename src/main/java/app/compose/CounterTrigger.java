/*
 * Callback that writes into a shared CounterRef, either storing an index taken from packed
 * coordinates or adding one to the current count, depending on the mode set at construction.
 */
package app.compose;

import app.ui2.Trigger;
import units.PackedCoordinates;
import kotlin.Unit;
import runtime.CounterRef;
import functions.Callback2;

public final class CounterTrigger implements Callback2 {
    public final int mode;
    public final CounterRef counter;

    public CounterTrigger(CounterRef counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object point) {
        // Mode 0 expects PackedCoordinates; any other mode expects a Trigger and uses it only for
        // a null check.
        switch (mode) {
            case 0: {
                // upper 32 bits of the packed value
                int index = (int) (((PackedCoordinates) point).packed >> 32);
                // For packed 0x0000000500000003 the shifted value is 5, so the counter becomes 5.
                this.counter.setValue(index);
                break;
            }
            default: {
                ((Trigger) point).getClass();
                CounterRef counter = this.counter;
                // The read and the write are separate calls, so the new value is one more than
                // whatever get returned, for example 3 becomes 4.
                counter.setValue(counter.get() + 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
