// Stand-in for androidx.compose.runtime.MutableLongState (renamed s0.b1_2): hands on to a real long snapshot state.
package s0;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public class b1_2 extends d1_2 {
    public final MutableLongState b;

    public b1_2(long value) {
        this(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    @SuppressWarnings("unchecked")
    private b1_2(MutableLongState b) {
        super((androidx.compose.runtime.MutableState<Object>) (Object) b);
        this.b = b;
    }

    public final long g() {
        return b.getLongValue();
    }

    public final void h(long value) {
        b.setLongValue(value);
    }
}
