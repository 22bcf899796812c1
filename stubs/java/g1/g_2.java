// Stand-in for androidx.compose.runtime.snapshots.Snapshot (renamed g1.g_2): holds the real snapshot.
package g1;

import androidx.compose.runtime.snapshots.Snapshot;

public final class g_2 {
    public final Snapshot a;

    public g_2(Snapshot a) {
        this.a = a;
    }

    /** readObserver */
    public t6.l_2 e() {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> observer = a.getReadObserver();
        return observer == null ? null : observer::invoke;
    }
}
