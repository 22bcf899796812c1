package app.practice;

/**
 * LaunchedEffects that scroll a question back to the top: kind 0 (QuestionScreen, keyed on the
 * reset key) on every new question, kind 1 (QuestionCard, keyed on the question and whether the
 * session can be learned) only while it can.
 */
public final class ScrollResetEffect implements t6.p_2 {
    public final boolean active;
    public final q.u1_2 scrollState;
    public final int kind;

    public ScrollResetEffect(q.u1_2 scrollState, Object completion, int kind) {
        this(true, scrollState, completion, kind);
    }

    public ScrollResetEffect(boolean active, q.u1_2 scrollState, Object completion, int kind) {
        this.active = active;
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        if (this.active) {
            this.scrollState.a.h(0);
        }
        return e6.l_2.a;
    }
}
