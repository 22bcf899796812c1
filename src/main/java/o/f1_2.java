package o;

import app.compose.ThemeSupport;

/**
 * The restart lambda of ThemeSupport.ThemedContainer (kind 1): composes it again with the same arguments and changed
 * flags.
 */
public final class f1_2 implements t6.p_2 {
    public final p0.j0_2 colorScheme;
    public final app.compose.j1_2 motionScheme;
    public final p0.b3_2 shapes;
    public final p0.v3_2 typography;
    public final c1.h_2 content;
    public final int changed;
    public final int kind;

    public f1_2(p0.j0_2 colorScheme, app.compose.j1_2 motionScheme, p0.b3_2 shapes, p0.v3_2 typography, c1.h_2 content,
                int changed, int kind) {
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ThemeSupport.ThemedContainer(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content,
                (s0.e0_2) composer, s0.p_2.C(this.changed | 1));
        return e6.l_2.a;
    }
}
