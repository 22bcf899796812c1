/*
 * Composable callback that calls AssessmentHelper.showStatCard for mode 0, or
 * EvaluationUtils.drawReviewItem for any other mode, with the captured text, caption and duration.
 */
package app.practice;

import kotlin.Unit;
import s0.Composer;
import s0.p_2;
import kotlin.jvm.functions.Function2;

public final class TimedActionFunction implements Function2 {
    public final int mode;
    public final String text;
    public final String caption;
    public final long durationMs;

    /**
     * The constructor takes durationMs before text and caption, while both calls receive text,
     * caption, durationMs; keep the two orders apart when editing.
     */
    public TimedActionFunction(int flags, int mode, long durationMs, String text, String caption) {
        this.mode = mode;

        this.text = text;
        this.caption = caption;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Both branches pass the constant 391 through p_2.C rather than a value from the
                // caller.
                int key2 = p_2.C(391);
                AssessmentHelper.showStatCard(this.text, this.caption, this.durationMs, composer, key2);
                break;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int i2 = p_2.C(391);
                EvaluationUtils.drawReviewItem(this.text, this.caption, this.durationMs, composer, i2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
