package c1;

import app.compose.ThemeSupport;

/**
 * The restart lambda of ThemeSupport.ThemedContainerWithDefaults (kind 4): composes it again with the same arguments
 * and changed flags.
 */
public final class e_2 implements t6.p_2 {
    public final p0.j0_2 colorScheme;
    public final p0.b3_2 shapes;
    public final p0.v3_2 typography;
    public final h_2 content;
    public final int changed;
    public final int kind;

    public e_2(p0.j0_2 colorScheme, p0.b3_2 shapes, p0.v3_2 typography, h_2 content, int changed, int kind) {
        this.colorScheme = colorScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ThemeSupport.ThemedContainerWithDefaults(this.colorScheme, this.shapes, this.typography, this.content,
                (s0.e0_2) composer, s0.p_2.C(this.changed | 1));
        return e6.l_2.a;
    }
}
