package p0;

import app.update.UpdateScreens;

/**
 * The update screen's lambdas over its content: kinds 1 and 3 compose the content inside the handler provider, kinds
 * 2 and 4 restart showUpdateScreen with the same content and changed flags.
 */
public final class d_2 implements t6.p_2 {
    public final c1.h_2 content;
    public final int changed;
    public final int kind;

    public d_2(c1.h_2 content, int kind, byte marker) {
        this.content = content;
        this.changed = 0;
        this.kind = kind;
    }

    public d_2(c1.h_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int flags = (Integer) changedArg;
        switch (this.kind) {
            case 1:
            case 3:
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    this.content.f(composer, 0);
                } else {
                    composer.Y();
                }
                break;
            default:
                UpdateScreens.showUpdateScreen(this.content, composer, s0.p_2.C(this.changed | 1));
                break;
        }
        return e6.l_2.a;
    }
}
