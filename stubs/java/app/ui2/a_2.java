// Stand-in for foundation's CursorHandle popup content (AndroidCursorHandle_androidKt): the default handle under the given modifier.
package app.ui2;

public final class a_2 implements t6.p_2 {
    public final long a;
    public final i1.o_2 b;

    public a_2(long minTouchTargetSize, i1.o_2 modifier) {
        a = minTouchTargetSize;
        b = modifier;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            f_2.b(b, composer, 0, 0);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
