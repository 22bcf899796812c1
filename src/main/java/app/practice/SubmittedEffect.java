package app.practice;

/**
 * LaunchedEffect of showQuestion keyed on the question key, the local submitted flag and the
 * caller's isSubmitted: once the caller's submission is no longer under way, the local flag that
 * blocked a second send is cleared, so a failed answer can be sent again.
 */
public final class SubmittedEffect implements t6.p_2 {
    public final boolean isSubmitted;
    public final s0.u0_2 submittedState;
    public final int kind;

    public SubmittedEffect(boolean isSubmitted, s0.u0_2 submittedState, Object completion, int kind) {
        this.isSubmitted = isSubmitted;
        this.submittedState = submittedState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        if (!this.isSubmitted && (Boolean) this.submittedState.getValue()) {
            this.submittedState.setValue(Boolean.FALSE);
        }
        return e6.l_2.a;
    }
}
