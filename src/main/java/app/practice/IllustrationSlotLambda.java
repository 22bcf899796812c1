package app.practice;

/**
 * The word illustration's image slots: kind 0 is shown while the picture loads, any other kind
 * when it failed. Both draw illustrationStatus over the scene.
 */
public final class IllustrationSlotLambda implements t6.r_2 {
    public final int kind;
    public final boolean hiddenScene;

    public IllustrationSlotLambda(int kind, boolean hiddenScene) {
        this.kind = kind;
        this.hiddenScene = hiddenScene;
    }

    @Override
    public final Object k(Object scope, Object state, Object composer, Object changed) {
        s0.e0_2 c = (s0.e0_2) composer;
        int flags = (Integer) changed;
        if (c.V(flags & 1, (flags & 0x81) != 128)) {
            CourseDetailScreenKt.illustrationStatus(this.kind == 0 ? "\u2026" : "\u63d2\u56fe\u52a0\u8f7d\u5931\u8d25",
                    this.hiddenScene, c, 6, 0);
        } else {
            c.Y();
        }
        return e6.l_2.a;
    }
}
