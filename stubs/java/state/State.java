// Stand-in for androidx.compose.runtime.State under the invented name state.State: the state stand-in s0.f2_2.
package state;

public interface State<T> extends app.runtime.State<T> {
}
