/*
 * A callback that hands the captured CourseSummary to the captured action; both mode branches make
 * the same call.
 */
package app.practice;

import app.learning2.CourseSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction2 implements functions.Callback {
    public final int mode;
    public final Function1 action;
    public final CourseSummary item;

    public DispatchAction2(Function1 action, CourseSummary item, int mode) {
        this.mode = mode;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0:
                // The action's return value is dropped, and Unit is returned whatever mode holds.
                this.action.invoke(this.item);
                break;
            default:
                this.action.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
