// Stand-in for the runtime's Snapshot under an invented name: current() is Snapshot.current, observe its nested
// read-observed snapshot, whose enter() makes it current and returns the one before (SetChange.restore puts it back).
package app.practice;

import androidx.compose.runtime.snapshots.Snapshot;

public final class GlobalSnapshot {
    private final Snapshot snapshot;

    private GlobalSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static GlobalSnapshot current() {
        return new GlobalSnapshot(Snapshot.Companion.getCurrent());
    }

    public GlobalSnapshot observe(kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserver) {
        return new GlobalSnapshot(snapshot.takeNestedSnapshot(readObserver));
    }

    public Snapshot enter() {
        return snapshot.makeCurrent();
    }

    public void dispose() {
        snapshot.dispose();
    }
}
