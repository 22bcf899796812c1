// Stand-in for derivedStateOf(policy, calculation) under the invented name runtime.DerivedStateValue: hands on to a real derived state.
package runtime;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DerivedStateValue implements ValueHolder {
    private final androidx.compose.runtime.State<Object> state;

    public DerivedStateValue(kotlin.jvm.functions.Function0<?> calculation, androidx.compose.runtime.SnapshotMutationPolicy<?> policy) {
        state = androidx.compose.runtime.SnapshotStateKt.derivedStateOf((androidx.compose.runtime.SnapshotMutationPolicy) policy,
                (kotlin.jvm.functions.Function0) calculation);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
