// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under the invented name composition.SnapshotState: the state stand-in s0.d1_2 with its mutation policy.
package composition;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class SnapshotState extends s0.d1_2<Object> {
    @SuppressWarnings("unchecked")
    public SnapshotState(Object value, Object policy) {
        super(SnapshotStateKt.mutableStateOf(value, policy instanceof SnapshotMutationPolicy
                ? (SnapshotMutationPolicy<Object>) policy : SnapshotStateKt.structuralEqualityPolicy()));
    }
}
