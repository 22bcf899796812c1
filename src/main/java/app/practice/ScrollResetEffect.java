package app.practice;

/**
 * QuestionScreen's LaunchedEffect on the question's reset key: each new question starts scrolled
 * to the top.
 */
public final class ScrollResetEffect implements t6.p_2 {
    public final q.u1_2 scrollState;
    public final int kind;

    public ScrollResetEffect(q.u1_2 scrollState, Object completion, int kind) {
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        this.scrollState.a.h(0);
        return e6.l_2.a;
    }
}
