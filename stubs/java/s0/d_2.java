// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (renamed s0.d_2): g is equivalent.
package s0;

import androidx.compose.runtime.SnapshotMutationPolicy;

public interface d_2 extends SnapshotMutationPolicy<Object> {
    boolean g(Object a, Object b);

    @Override
    default boolean equivalent(Object a, Object b) {
        return g(a, b);
    }
}
