package h0;

/**
 * Merged three-argument composable bodies; kind selects the body. Kinds 0 to 2 are the leading
 * icons of the text context menu (a menu item's icon, a text classification's icon, a
 * RemoteAction's icon), drawn in the colour given.
 */
public final class n_2 implements t6.q_2 {
    public final int d;
    public final Object e;

    public n_2(int kind, Object value) {
        this.d = kind;
        this.e = value;
    }

    @Override
    public final Object e(Object color, Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        switch (d) {
            case 0:
            case 1:
            case 2:
                if (composer.V(changed & 1, (changed & 19) != 18)) {
                    p0.a1_2.a(new u1.b_2(), i1.l_2.b, ((p1.s_2) color).a, composer, 0);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            default:
                throw new IllegalStateException("h0.n_2 kind " + d);
        }
    }
}
