// Stand-in for the steps of Compose runtime's Snapshot.withoutReadObservation under the invented name the files use:
// hands on to the real Snapshot (currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable).
package app.practice;

import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotScope {
    public final Snapshot snapshot;

    private SnapshotScope(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static SnapshotScope currentSnapshot() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new SnapshotScope(current);
    }

    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserver() {
        return snapshot.getReadObserver();
    }

    public static Snapshot beginSnapshot(SnapshotScope scope) {
        return Snapshot.Companion.makeCurrentNonObservable(scope == null ? null : scope.snapshot);
    }

    public static void endSnapshot(SnapshotScope scope, Snapshot previous, kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserver) {
        Snapshot.Companion.restoreNonObservable(scope == null ? null : scope.snapshot, previous, readObserver);
    }
}
