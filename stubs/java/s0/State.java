// Stand-in for androidx.compose.runtime.State under the invented name s0.State: the state stand-in s0.f2_2.
package s0;

public interface State<T> extends s0.f2_2<T> {
}
