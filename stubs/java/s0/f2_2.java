// Stand-in for androidx.compose.runtime.State (renamed s0.f2_2): the real State under a second name.
package s0;

public interface f2_2<T> extends androidx.compose.runtime.State<T> {
}
