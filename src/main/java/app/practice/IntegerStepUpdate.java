/*
 * Sends a one-step change of an integer setting to a two-argument callback, passing the key with
 * the current value minus one for kind 0 and plus one for any other kind.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import learning.IntSetting;

public final class IntegerStepUpdate implements Function0 {
    public final int kind;
    public final Function2 target;
    public final IntSetting source;
    public final String key;
    public IntegerStepUpdate(Function2 target, String key, IntSetting source, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // source.value is read at invoke time, not at construction; value 0 with kind 0
                // passes -1, as no bound is applied here.
                target.invoke(key, source.value-1);
                return Unit.INSTANCE;
            default:
                target.invoke(key, source.value+1);
                return Unit.INSTANCE;
        }
    }
}
