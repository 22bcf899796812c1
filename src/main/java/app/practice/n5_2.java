package app.practice;

/**
 * A click handler over two flags (app.ui3.ComposeLambda case 16). No file shows what its kinds do.
 */
public final class n5_2 implements t6.a_2 {
    public final s0.u0_2 first;
    public final s0.u0_2 second;
    public final int kind;

    public n5_2(s0.u0_2 first, s0.u0_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        throw new UnsupportedOperationException("n5_2 kind " + this.kind);
    }
}
