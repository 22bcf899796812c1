// Stand-in for Compose runtime's derived-state calculation nesting level under the invented name runtime.SnapshotLocals: outside a calculation it is 0.
package runtime;

public final class SnapshotLocals {
    public static final int nestingLevel = 0;

    private SnapshotLocals() {
    }
}
