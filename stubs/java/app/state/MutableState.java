// Stand-in for androidx.compose.runtime.MutableState under the invented name app.state.MutableState: the state stand-in s0.u0_2 is
// one.
package app.state;

public interface MutableState extends runtime.StateHolder, androidx.compose.runtime.MutableState<Object> {
}
