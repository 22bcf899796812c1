// Stand-in for androidx.compose.runtime.MutableIntState (renamed s0.a1_2): the int state stand-in app.compose.CounterRef.
package s0;

import androidx.compose.runtime.SnapshotIntStateKt;

public class a1_2 extends app.runtime.CounterRef {
    public a1_2(int value) {
        super(SnapshotIntStateKt.mutableIntStateOf(value));
    }
}
