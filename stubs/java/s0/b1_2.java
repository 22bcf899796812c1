// Stand-in for androidx.compose.runtime.MutableLongState (renamed s0.b1_2): the long state stand-in runtime.MutableLongState.
package s0;

import androidx.compose.runtime.SnapshotLongStateKt;

public class b1_2 extends app.state.MutableLongState {
    public b1_2(long value) {
        super(SnapshotLongStateKt.mutableLongStateOf(value));
    }
}
