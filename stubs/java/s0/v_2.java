// Stand-in for androidx.compose.runtime.DerivedSnapshotState (renamed s0.v_2): hands on to a real derived state.
package s0;

import androidx.compose.runtime.State;

public final class v_2<T> implements f2_2<T> {
    public final State<T> a;

    public v_2(State<T> a) {
        this.a = a;
    }

    @Override
    public T getValue() {
        return a.getValue();
    }
}
