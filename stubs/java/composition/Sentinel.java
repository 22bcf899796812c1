// Stand-in under the invented name composition.Sentinel for a runtime marker: the type of Composer.Empty and of the referential equality policy.
package composition;

import androidx.compose.runtime.SnapshotMutationPolicy;

public interface Sentinel extends SnapshotMutationPolicy<Object> {
    Sentinel referentialPolicy = new Sentinel() {
    };

    @Override
    default boolean equivalent(Object a, Object b) {
        return a == b;
    }
}
