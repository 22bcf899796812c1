// Stand-in for the compose runtime's ReusableRememberObserver marker (renamed s0.w1_2).
package s0;

public interface w1_2 extends androidx.compose.runtime.RememberObserver {
}
