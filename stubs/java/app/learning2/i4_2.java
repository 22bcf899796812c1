// Stand-in for foundation's merged lazy-layout lambdas (renamed app.learning2.i4_2): kind 13 is the item content's
// DisposableEffect, which drops the cached content when the item leaves.
package app.learning2;

public final class i4_2 implements t6.l_2 {
    public final int kind;
    public final Object capture;

    public i4_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object g(Object scope) {
        if (kind != 13) throw new UnsupportedOperationException("i4_2 kind " + kind);
        y.u_2 cached = (y.u_2) capture;
        return (androidx.compose.runtime.DisposableEffectResult) () -> cached.d = null;
    }
}
