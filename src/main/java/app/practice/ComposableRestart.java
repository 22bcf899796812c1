package app.practice;

import kotlin.Unit;

/**
 * Calls a no-argument composable of CourseDetailScreenKt again with the captured changed flags.
 * Kind 26 is showTimerLabel.
 */
public final class ComposableRestart implements t6.p_2 {
    public final int changed;
    public final int kind;

    public ComposableRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.showTimerLabel(s0.p_2.C(changed | 1), (s0.e0_2) first);
        return Unit.INSTANCE;
    }
}
