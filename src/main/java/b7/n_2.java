package b7;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import app.practice.ElapsedTimer;

/**
 * Merged one-capture lambdas; kind selects the body. Kind 8 draws a context menu item's drawable
 * icon over the whole draw area. Kind 22 is QuestionScreen's DisposableEffect on its answer timer:
 * leaving the question pauses the timer.
 */
public final class n_2 implements t6.l_2 {
    public final int kind;
    public final Object captured;

    public n_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object g(Object value) {
        switch (kind) {
            case 8: {
                Drawable drawable = (Drawable) captured;
                r1.d_2 scope = (r1.d_2) value;
                long size = scope.d();
                Canvas canvas = p1.c_2.a(scope.D().e());
                drawable.setBounds(0, 0, w6.a_2.Y(Float.intBitsToFloat((int) (size >> 32))),
                        w6.a_2.Y(Float.intBitsToFloat((int) (size & 0xffffffffL))));
                drawable.draw(canvas);
                return e6.l_2.a;
            }
            case 22: {
                ElapsedTimer timer = (ElapsedTimer) captured;
                return (s0.x_2) () -> {
                    if (timer.startedAt != null) {
                        timer.pause(SystemClock.elapsedRealtime());
                    }
                };
            }
            // Kind 0 is generateSequence(nextFunction)'s step: the function is called again for each next value.
            case 0:
                return ((kotlin.jvm.functions.Function0) captured).invoke();
            default:
                throw new IllegalStateException("b7.n_2 kind " + kind);
        }
    }
}
