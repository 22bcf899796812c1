// Stand-in for androidx.compose.runtime.State under the invented name runtime.StateHolder: the state stand-in s0.f2_2.
package runtime;

public interface StateHolder<T> extends app.runtime.ValueState<T> {
}
