// Stand-in for androidx.compose.runtime.State under the invented name app.runtime.State: the state stand-in s0.f2_2.
package app.runtime;

public interface State<T> extends runtime.State<T> {
}
