package app.ui3;

import app.runtime.Composer;

/**
 * Restart of ComposeHelpers.applyStyledColor; kind 1 is the restart registered when the attribute does not resolve,
 * kind 0 the one after drawing. Both call it again with the same arguments.
 */
public final class Listener implements t6.p_2 {
    public final int attr;
    public final int changed;
    public final int kind;
    public final long color;

    public Listener(int attr, int changed, int kind, long color) {
        this.attr = attr;
        this.changed = changed;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object f(Object composer, Object changedValue) {
        ((Integer) changedValue).getClass();
        ComposeHelpers.applyStyledColor(this.attr, this.color, (Composer) composer, s0.p_2.C(this.changed | 1));
        return e6.l_2.a;
    }
}
