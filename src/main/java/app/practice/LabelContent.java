package app.practice;

/**
 * A button's caption: the text it was made with.
 */
public final class LabelContent implements t6.q_2 {
    public final String text;
    public final int variant;

    public LabelContent(String text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            p0.r3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
