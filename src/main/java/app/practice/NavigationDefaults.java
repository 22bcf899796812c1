package app.practice;

/**
 * The merged semantics blocks of the answer input: kind 29 is the answer error's block (AnswerInputContent), which the
 * plain renderer keeps no semantics for, so it sets nothing.
 */
public final class NavigationDefaults implements t6.l_2 {
    public final int kind;

    public NavigationDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        return e6.l_2.a;
    }
}
