/*
 * Runs a guarded completion step. It acts only when CourseDetailScreenKt.isPlaybackReady passes
 * for the given mode, owner and states, enabled holds true and isSuppressed is false. In that case
 * it calls onSuccess, marks finished true and logs a fixed label through logger.
 */
package app.practice;

import androidx.lifecycle.w_2;

public final class CompletionTask implements t6.a_2 {
    public final boolean isSuppressed;
    public final t6.a_2 onSuccess;
    public final t6.l_2 logger;
    public final String mode;
    public final w_2 owner;
    public final s0.u0_2 state1;
    public final s0.u0_2 state2;
    public final s0.u0_2 state3;
    public final s0.u0_2 state4;
    public final s0.u0_2 finished;
    public final s0.u0_2 enabled;

    public CompletionTask(boolean isSuppressed, t6.a_2 onSuccess, t6.l_2 logger, String mode, w_2 owner, s0.u0_2 state1, s0.u0_2 state2, s0.u0_2 state3, s0.u0_2 state4, s0.u0_2 finished, s0.u0_2 enabled) {
        this.isSuppressed = isSuppressed;
        this.onSuccess = onSuccess;
        this.logger = logger;
        this.mode = mode;
        this.owner = owner;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.finished = finished;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        // The conditions short-circuit from left to right, so isPlaybackReady is always evaluated,
        // while enabled is read only after it passes.
        if (CourseDetailScreenKt.isPlaybackReady(this.mode, this.owner, this.state1, this.state2, this.state3, this.state4, this.finished) && ((Boolean) this.enabled.getValue()).booleanValue() && !this.isSuppressed) {
            this.onSuccess.a();
            // finished is also an input to isPlaybackReady, and it is set only after onSuccess
            // returns, so an onSuccess that throws leaves finished unchanged.
            this.finished.setValue(Boolean.TRUE);
            this.logger.g("不会（学生标记）");
        }
        return e6.l_2.a;
    }
}
