// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under an invented name: its lock and the
// scope map being observed now.
package snapshot;

public class StateObserver {
    public final Object lock = new Object();
    public ObservedScope current;
}
