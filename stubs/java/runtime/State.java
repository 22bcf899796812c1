// Stand-in for androidx.compose.runtime.State under the invented name runtime.State: the state stand-in s0.f2_2.
package runtime;

public interface State<T> extends s0.State<T> {
}
