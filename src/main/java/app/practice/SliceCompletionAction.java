/*
 * A two-argument composable callback that re-runs EvaluationUtils.ScoreDetails with the captured
 * score, weight, ratio and duration.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliceCompletionAction implements Function2 {
    public final double score;
    public final double weight;
    public final double ratio;
    public final long durationMillis;
    public final int changed;
    public final int defaults;

    public SliceCompletionAction(double score, double weight, double ratio, long durationMillis, int changed, int defaults) {
        this.score = score;
        this.weight = weight;
        this.ratio = ratio;
        this.durationMillis = durationMillis;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        // The flags come from changed with bit 0 set, passed through s0.p_2.C; defaults goes to
        // ScoreDetails as captured.
        int flags = s0.p_2.C(this.changed | 1);
        EvaluationUtils.ScoreDetails(this.score, this.weight, this.ratio, this.durationMillis, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
