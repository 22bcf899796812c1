package c0;

/**
 * The body of the detail surface: the detail text in the given colour.
 */
public final class a_2 implements t6.p_2 {
    public final long color;
    public final String text;

    public a_2(long color, String text) {
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            p0.r3_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
