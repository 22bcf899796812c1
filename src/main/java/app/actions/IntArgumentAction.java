package app.actions;

/**
 * Click callback that hands one fixed int to its action; kind only tells the call sites apart.
 */
public final class IntArgumentAction implements t6.a_2 {
    public final int value;
    public final int kind;
    public final t6.l_2 action;

    public IntArgumentAction(int value, int kind, t6.l_2 action) {
        this.value = value;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        this.action.invoke(Integer.valueOf(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
