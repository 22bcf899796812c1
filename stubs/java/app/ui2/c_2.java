// Stand-in for foundation's DefaultCursorHandle restart lambda (AndroidCursorHandle_androidKt).
package app.ui2;

public final class c_2 implements t6.p_2 {
    public final i1.o_2 a;
    public final int b;
    public final int c;

    public c_2(i1.o_2 modifier, int changed, int defaults) {
        a = modifier;
        b = changed;
        c = defaults;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        f_2.b(a, (s0.e0_2) composerArg, s0.p_2.C(b | 1), c);
        return e6.l_2.a;
    }
}
