package app.practice;

/**
 * A button's caption: the text it was made with, in the given colour.
 */
public final class ColoredLabelContent implements t6.q_2 {
    public final String text;
    public final long color;
    public final int variant;

    public ColoredLabelContent(String text, long color, int variant) {
        this.text = text;
        this.color = color;
        this.variant = variant;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            p0.r3_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
