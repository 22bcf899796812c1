// Stand-in for androidx.compose.animation.core.AnimationState: the current value (e), a state that recomposes what
// read it.
package o;

public final class k_2 {
    public final s0.u0_2 e;

    public k_2(Object initialValue) {
        e = s0.p_2.v(initialValue);
    }
}
