package app.practice;

/**
 * A remembered action that captures nothing; kind 0 is the empty action the course screen gets for the
 * handlers the home leaves unused.
 */
public final class StatelessAction implements t6.a_2 {
    public final int kind;

    public StatelessAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return e6.l_2.a;
    }
}
