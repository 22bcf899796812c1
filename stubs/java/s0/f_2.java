// Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback (renamed s0.f_2).
package s0;

public interface f_2 extends androidx.compose.runtime.ComposeNodeLifecycleCallback {
}
