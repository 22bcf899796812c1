// Stand-in for androidx.compose.runtime.snapshots.Snapshot.Companion (renamed g1.u_2): hands on to the real one.
package g1;

import androidx.compose.runtime.snapshots.Snapshot;

public final class u_2 {
    private u_2() {
    }

    /** currentThreadSnapshot */
    public static g_2 e() {
        Snapshot s = Snapshot.Companion.getCurrentThreadSnapshot();
        return s == null ? null : new g_2(s);
    }

    /** makeCurrentNonObservable(snapshot) */
    public static g_2 h(g_2 snapshot) {
        Snapshot s = Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.a);
        return s == null ? null : new g_2(s);
    }

    /** restoreNonObservable(snapshot, previous, readObserver) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(g_2 snapshot, g_2 previous, t6.l_2 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.a, previous == null ? null : previous.a,
                (kotlin.jvm.functions.Function1) readObserver);
    }
}
