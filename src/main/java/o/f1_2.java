package o;

import app.compose.ThemeSupport;

/**
 * The restart lambda of ThemeSupport.ThemedContainer (kind 1) and of TextCodecUtils.renderPanel (Coil's AsyncImage):
 * composes it again with the same arguments and changed flags.
 */
public final class f1_2 implements t6.p_2 {
    public final p0.j0_2 colorScheme;
    public final app.compose.j1_2 motionScheme;
    public final p0.b3_2 shapes;
    public final p0.v3_2 typography;
    public final c1.h_2 content;
    public final int changed;
    public final int kind;
    public final v4.b_2 params;
    public final i1.o_2 modifier;
    public final t6.l_2 onState;
    public final i1.c_2 alignment;
    public final f2.i_2 contentScale;
    public final int changed1;

    public f1_2(p0.j0_2 colorScheme, app.compose.j1_2 motionScheme, p0.b3_2 shapes, p0.v3_2 typography, c1.h_2 content,
                int changed, int kind) {
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
        this.params = null;
        this.modifier = null;
        this.onState = null;
        this.alignment = null;
        this.contentScale = null;
        this.changed1 = 0;
    }

    public f1_2(v4.b_2 params, i1.o_2 modifier, t6.l_2 onState, i1.c_2 alignment, f2.i_2 contentScale, int changed,
                int changed1) {
        this.colorScheme = null;
        this.motionScheme = null;
        this.shapes = null;
        this.typography = null;
        this.content = null;
        this.changed = changed;
        this.kind = 0;
        this.changed1 = changed1;
        this.params = params;
        this.modifier = modifier;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        if (this.params != null) {
            app.codec.TextCodecUtils.renderPanel(this.params, this.modifier, this.onState, this.alignment, this.contentScale,
                    (s0.e0_2) composer, s0.p_2.C(this.changed | 1), s0.p_2.C(this.changed1));
            return e6.l_2.a;
        }
        ThemeSupport.ThemedContainer(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content,
                (s0.e0_2) composer, s0.p_2.C(this.changed | 1));
        return e6.l_2.a;
    }
}
