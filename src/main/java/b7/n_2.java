package b7;

import android.os.SystemClock;
import app.practice.ElapsedTimer;

/**
 * A one-argument lambda over one captured value; kind picks the body. Kind 22 is QuestionScreen's
 * DisposableEffect on its answer timer: leaving the question pauses the timer.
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
        switch (this.kind) {
            case 22: {
                ElapsedTimer timer = (ElapsedTimer) this.captured;
                return (s0.x_2) () -> {
                    if (timer.startedAt != null) {
                        timer.pause(SystemClock.elapsedRealtime());
                    }
                };
            }
            default:
                throw new IllegalStateException("b7.n_2 kind " + this.kind + " has no body yet");
        }
    }
}
