package p0;

/**
 * Lambdas that capture one string; kind picks the body. Kind 3 is one paragraph of a course's
 * attribution, shown as plain text.
 */
public final class q0_2 implements t6.p_2 {
    public final int kind;
    public final String text;

    public q0_2(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            r3_2.b(this.text, null, 0L, d5.g_2.I(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 262126);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
