// Stand-in for androidx.compose.runtime.State under the invented name app.runtime.ValueState: the state stand-in s0.f2_2.
package app.runtime;

public interface ValueState<T> extends runtime.ValueState<T> {
}
