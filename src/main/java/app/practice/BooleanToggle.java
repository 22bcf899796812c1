/*
 * Negates a Boolean held in a Compose MutableState each time it is run, through either invoke or
 * a(); both values of kind take the same path.
 */
package app.practice;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanToggle implements Function0, t6.a_2 {
    public final int kind;
    public final MutableState flag;


    public BooleanToggle(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The flag is read and then written, so true becomes false and false becomes true;
                // a null value fails the unboxing cast.
                flag.setValue(!(Boolean)flag.getValue());
                return Unit.INSTANCE;
            default:
                flag.setValue(!(Boolean)flag.getValue());
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
