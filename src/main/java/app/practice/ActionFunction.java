package app.practice;

import kotlin.Unit;
import s0.p_2;

/**
 * The restart lambda of a composable: mode 1 composes AppTheme.themedSurface again with the same variant, content
 * and changed flags.
 */
public final class ActionFunction implements t6.p_2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int mode;

    public ActionFunction(Object first, Object second, int changed, int mode) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        app.theme.AppTheme.themedSurface((String) this.first, (c1.h_2) this.second, (s0.e0_2) composer, p_2.C(this.changed | 1));
        return Unit.INSTANCE;
    }
}
