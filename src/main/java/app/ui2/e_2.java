/*
 * Implements a callback with three modes, each fixed by its own constructor. Mode 0 draws a path
 * with a brush after translating by e and rotating 45 degrees. Mode 1 places a child horizontally
 * at an animated value, or at e when there is none. Mode 2 advances an animation once per frame
 * and reports the change in value. In mode 2, the s.c3_2 object is mutated across calls: b holds
 * the last frame time, e the last value and c the velocity vector, so frames must be fed in order.
 */
package app.ui2;

import app.compose.u3_2;

import app.practice.bs;

public final class e_2 implements t6.l_2 {
    public final int d;
    public final float e;
    public final Object f;
    public final Object g;

    public e_2(float e, p1.f_2 f, p1.l_2 g) {
        d = 0;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.d) {
            case 0:
                {
                    float offset = e;
                    p1.f_2 path = (p1.f_2) this.f;
                    p1.l_2 brush = (p1.l_2) this.g;
                    h2.i0_2 drawScope = (h2.i0_2) arg;
                    drawScope.a();
                    r1.b_2 canvasScope = drawScope.d;
                    a3.o_2 drawContext = canvasScope.e;
                    long previousSize = drawContext.i();
                    // The finally block passes the size read before drawing to p5.q0_2.u, and it
                    // runs even when the transform or draw throws.
                    drawContext.e().o();
                    try {
                        bs transform = (bs) drawContext.e;
                        transform.x(offset, 0.0F);
                        // The rotation of 45 degrees is applied after the horizontal translation
                        // by offset.
                        transform.s(45.0F, 0L);
                        canvasScope.e(path, brush);
                    } finally {
                        p5.q0_2.u(drawContext, previousSize);
                    }
                    break;
                }
            case 1:
                {
                    f2.g1_2 placeable = (f2.g1_2) this.f;
                    u3_2 state = (u3_2) this.g;
                    f2.f1_2 scope = (f2.f1_2) arg;
                    o.c_2 animatable = state.v;
                    f2.f1_2.j(scope, placeable,
                            (int) (animatable != null ? ((Number) animatable.d()).floatValue() : e), 0);
                    break;
                }
            default:
                {
                    s.c3_2 logic = (s.c3_2) this.f;
                    t6.l_2 onDelta = (t6.l_2) this.g;
                    long frameTimeNanos = (Long) arg;
                    // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame's
                    // elapsed time is zero.
                    if (logic.b == Long.MIN_VALUE) {
                        logic.b = frameTimeNanos;
                    }
                    float previousValue;
                    o.l_2 previousVector = new o.l_2(previousValue = logic.e);
                    float speed = e;
                    o.l_2 target = s.c3_2.f;
                    long playTime;
                    // With speed zero, the play time comes from a_3.b instead of elapsed time,
                    // which avoids dividing by zero.
                    if (speed == 0.0F) {
                        playTime = logic.a_3.b(new o.l_2(previousValue), target, logic.c);
                    } else {
                        // Elapsed nanoseconds are divided by speed; for example, 16,000,000 ns at
                        // speed 2 gives a play time of 8,000,000.
                        double scaledTime = (frameTimeNanos - logic.b) / speed;
                        if (Double.isNaN(scaledTime)) {
                            // After the NaN report, null is returned and b, c and e stay as they
                            // were.
                            androidx.lifecycle.t0_2.o("Cannot round NaN value.");
                            return null;
                        }
                        playTime = Math.round(scaledTime);
                    }
                    // Value and velocity are both computed from the previous value, target and
                    // velocity. The new velocity is kept in c for the next frame.
                    float value = ((o.l_2) logic.a_3.i(playTime, previousVector, target, logic.c)).a;
                    logic.c = (o.l_2) logic.a_3.h(playTime, previousVector, target, logic.c);
                    logic.b = frameTimeNanos;
                    // delta is the old value minus the new one; for example, e = 10 and value 7
                    // passes 3 to onDelta.
                    float delta = logic.e - value;
                    logic.e = value;
                    onDelta.g(delta);
                    return e6.l_2.a;
                }
        }
        return e6.l_2.a;
    }

    public e_2(f2.g1_2 f, u3_2 g, float e) {
        d = 1;
        this.f = f;
        this.g = g;
        this.e = e;
    }

    public e_2(s.c3_2 f, float e, t6.l_2 g) {
        d = 2;
        this.f = f;
        this.e = e;
        this.g = g;
    }
}
