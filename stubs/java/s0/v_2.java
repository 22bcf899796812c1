// Stand-in for androidx.compose.runtime.DerivedSnapshotState (renamed s0.v_2): hands on to a real derived state.
package s0;

import androidx.compose.runtime.State;

public final class v_2 implements f2_2 {
    public final State<Object> a;

    public v_2(State<Object> a) {
        this.a = a;
    }

    @Override
    public Object getValue() {
        return a.getValue();
    }
}
