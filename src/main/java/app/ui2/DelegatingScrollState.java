/*
 * Wraps an s.e2_2 scroll state: b, c and e forward to the delegate, while d and a read values
 * derived from ScrollMetrics.
 */
package app.ui2;

import k6.c_2;
import app.playback.f1_2;
import s.e2_2;
import s0.p_2;
import s0.v_2;

public final class DelegatingScrollState implements e2_2 {
    public final e2_2 delegate;
    public final v_2 canScrollBackward;
    public final v_2 canScrollForward;

    public DelegatingScrollState(e2_2 delegate, ScrollMetrics state) {
        this.delegate = delegate;
        // Both values are built once from p_2.p over a ProgressCheck, so d() reports kind 0
        // (offset below maximum) and a() reports kind 1 (offset above zero).
        this.canScrollBackward = p_2.p(new ProgressCheck(state, 0));
        this.canScrollForward = p_2.p(new ProgressCheck(state, 1));
    }

    @Override
    public final Object b(f1_2 priority, t6.p_2 block, c_2 continuation) {
        return this.delegate.b(priority, block, continuation);
    }

    @Override
    public final boolean c() {
        return this.delegate.c();
    }

    @Override
    public final float e(float delta) {
        return this.delegate.e(delta);
    }

    @Override
    public final boolean d() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }
}
