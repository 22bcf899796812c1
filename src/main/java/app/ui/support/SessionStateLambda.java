package app.ui.support;

/** The Profile tab's session callback (DashboardContent, kind 1): the value it is called with goes into its state. */
public final class SessionStateLambda implements t6.l_2 {
    public final s0.u0_2 state;
    public final int kind;

    public SessionStateLambda(s0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        state.setValue(value);
        return e6.l_2.a;
    }
}
