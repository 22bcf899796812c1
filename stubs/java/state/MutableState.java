// Stand-in for androidx.compose.runtime.MutableState under the invented name state.MutableState: the state stand-in s0.u0_2 is
// one.
package state;

public interface MutableState<T> extends runtime.StateHolder<T>, androidx.compose.runtime.MutableState<T> {
}
