// Stand-in for androidx.compose.animation.core.InfiniteTransition: its animations (a) and whether it runs (b). run
// composes nothing: the stand-in's animations hold their values without frames.
package o;

public final class e0_2 {
    public final t0.b_2 a = new t0.b_2(new Object[16]);
    public final s0.u0_2 b = s0.p_2.v(Boolean.FALSE);

    /** run(composer, changed) */
    public void a(int changed, s0.e0_2 composer) {
    }

    // refreshChildNeeded, which an animation's new values request
    public final s0.u0_2 requested = s0.p_2.v(Boolean.FALSE);
}
