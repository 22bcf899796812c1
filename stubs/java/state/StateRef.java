// Stand-in for androidx.compose.runtime.MutableState under the invented name state.StateRef: the state stand-in s0.u0_2 is
// one.
package state;

public interface StateRef extends runtime.StateHolder, androidx.compose.runtime.MutableState<Object> {
}
