// Stand-in for Compose runtime's structuralEqualityPolicy() under the invented name runtime.SharedInstance.
package runtime;

public final class SharedInstance {
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> equalityPolicy =
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    private SharedInstance() {
    }
}
