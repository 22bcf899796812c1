/*
 * Composable callback that issues AssessmentHelper.ShowTimedAlert with eight captured values, a
 * value derived from flags and the Composer on every call; the values are fixed at construction.
 */
package app.practice;

import kotlin.Unit;
import s0.Composer;
import s0.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TappableActionFunction implements Function2 {
    public final String text;
    public final Integer count;
    public final long delayMs;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final boolean dismissible;
    public final int flags;

    public TappableActionFunction(String text, Integer count, long delayMs, boolean enabled, Function0 onClick, Function0 onSave, Function0 onCancel, boolean dismissible, int flags) {
        this.text = text;
        this.count = count;
        this.delayMs = delayMs;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.dismissible = dismissible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // flags gets its lowest bit set before p_2.C: flags 4 becomes 5, flags 5 stays 5.
        int changed = p_2.C(this.flags | 1);
        // count is a boxed Integer passed as is, so a null reaches ShowTimedAlert unchecked.
        AssessmentHelper.ShowTimedAlert(this.text, this.count, this.delayMs, this.enabled, this.onClick, this.onSave, this.onCancel, this.dismissible, composer, changed);
        return Unit.INSTANCE;
    }
}
