package app.practice;

/**
 * A remembered click: kind 4 (ContentLambda's confirm button) hides the dialog, then runs the
 * confirm action.
 */
public final class ClickLambda implements t6.a_2 {
    public final int kind;
    public final t6.a_2 action;
    public final s0.u0_2 state;

    public ClickLambda(t6.a_2 action, s0.u0_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(false);
        this.action.a();
        return e6.l_2.a;
    }
}
