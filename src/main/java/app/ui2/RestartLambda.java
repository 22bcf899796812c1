package app.ui2;

import app.course2.CourseUtils;
import app.ui3.ComposeHelpers;

/**
 * Restart of a composable that takes three values and its changed flags; kind picks the composable, which is called
 * again with the same values. Kind 5 is ComposeHelpers.renderWithBackground, kind 6 CourseUtils.LocalContentHost.
 */
public final class RestartLambda implements t6.p_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedValue) {
        ((Integer) changedValue).getClass();
        int flags = s0.p_2.C(this.changed | 1);
        switch (this.kind) {
            case 5:
                ComposeHelpers.renderWithBackground((menu.Band) this.first, (app.sheet.SheetState) this.second,
                        (functions.Callback) this.third, (app.runtime.Composer) composer, flags);
                break;
            default:
                CourseUtils.LocalContentHost((ui.UiModifier) this.first, (composition.LocalKey) this.second,
                        (shared.ContentSpec) this.third, (composition.Composer) composer, flags);
                break;
        }
        return e6.l_2.a;
    }
}
