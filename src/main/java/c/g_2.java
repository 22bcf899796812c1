package c;

import app.practice.CompletionStatus;

/**
 * A playback-result callback over a flag and a state; kind picks the body. Kind 2 (QuestionScreen's
 * prompt audio) marks the prompt failed when playback did not complete while input is enabled.
 */
public final class g_2 implements t6.l_2 {
    public final boolean enabled;
    public final s0.u0_2 state;
    public final int kind;

    public g_2(boolean enabled, s0.u0_2 state, int kind) {
        this.enabled = enabled;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 2:
                if (this.enabled && value != CompletionStatus.Completed) {
                    this.state.setValue(Boolean.TRUE);
                }
                return e6.l_2.a;
            default:
                throw new IllegalStateException("c.g_2 kind " + this.kind + " is not used");
        }
    }
}
