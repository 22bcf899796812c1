// Stand-in for androidx.compose.runtime.MutableState under the invented name runtime.MutableValue: the state stand-in s0.u0_2 is
// one.
package runtime;

public interface MutableValue<T> extends runtime.StateHolder<T>, androidx.compose.runtime.MutableState<T> {
}
