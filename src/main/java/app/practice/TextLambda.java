package app.practice;

// A button's content: its label as text (kind 7, the voice buttons of PronunciationSettingsLambda).
public final class TextLambda implements t6.q_2 {
    public final int kind;
    public final String label;

    public TextLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
