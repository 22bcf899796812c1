// Stand-in for the runtime's Snapshot.restoreCurrent under an invented name: the snapshot entered before is current again.
package app.practice;

import androidx.compose.runtime.snapshots.Snapshot;

public final class SetChange {
    public static void restore(Snapshot previous) {
        Snapshot.Companion.getCurrent().restoreCurrent(previous);
    }
}
