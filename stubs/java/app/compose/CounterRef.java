// Stand-in for androidx.compose.runtime.MutableIntState under the invented name app.compose.CounterRef: hands on to a real int snapshot state; s0.a1_2 is its instance.
package app.compose;

import androidx.compose.runtime.MutableIntState;

public class CounterRef extends g1.c0_2 {
    public final MutableIntState b;

    @SuppressWarnings("unchecked")
    protected CounterRef(MutableIntState b) {
        super((androidx.compose.runtime.MutableState<Object>) (Object) b);
        this.b = b;
    }

    public final int g() {
        return b.getIntValue();
    }

    public final int get() {
        return b.getIntValue();
    }

    public final int getIntValue() {
        return b.getIntValue();
    }

    public final void h(int value) {
        b.setIntValue(value);
    }

    public final void set(int value) {
        b.setIntValue(value);
    }

    public final void setIntValue(int value) {
        b.setIntValue(value);
    }

    public final void setValue(int value) {
        b.setIntValue(value);
    }
}
