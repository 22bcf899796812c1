// Stand-in for androidx.compose.runtime.State under the invented name runtime.ValueState: the state stand-in s0.f2_2.
package runtime;

public interface ValueState<T> extends state.State<T> {
}
