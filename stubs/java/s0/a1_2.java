// Stand-in for androidx.compose.runtime.MutableIntState (renamed s0.a1_2): hands on to a real int snapshot state.
package s0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class a1_2 extends d1_2 {
    public final MutableIntState b;

    public a1_2(int value) {
        this(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    @SuppressWarnings("unchecked")
    private a1_2(MutableIntState b) {
        super((androidx.compose.runtime.MutableState<Object>) (Object) b);
        this.b = b;
    }

    public final int g() {
        return b.getIntValue();
    }

    public final void h(int value) {
        b.setIntValue(value);
    }
}
