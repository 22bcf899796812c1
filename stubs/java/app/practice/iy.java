// Stand-in for foundation's merged layout lambdas (renamed app.practice.iy): kind 20 is the empty placement block.
package app.practice;

public final class iy implements t6.l_2 {
    public final int kind;

    public iy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        if (kind != 20) throw new UnsupportedOperationException("iy kind " + kind);
        return e6.l_2.a;
    }
}
