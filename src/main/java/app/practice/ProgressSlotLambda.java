/*
 * Lambda that draws the pass status card by calling AssessmentHelper.PassStatusCard with a stored
 * completed assessment, a progress value and a done callback.
 */
package app.practice;

public final class ProgressSlotLambda implements t6.p_2 {
    public final CompletedAssessment plan;
    public final double progress;
    public final t6.l_2 onDone;

    public ProgressSlotLambda(final CompletedAssessment plan, final double progress, final t6.l_2 onDone, int n) {
        this.plan = plan;
        this.progress = progress;
        this.onDone = onDone;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final s0.e0_2 composer = (s0.e0_2)o;
        ((Integer)o2).intValue();
        // The flags are always derived from the constant 1, whatever the call arguments are.
        final int updateChangedFlags = s0.p_2.C(1);
        AssessmentHelper.PassStatusCard(this.plan, this.progress, this.onDone, composer, updateChangedFlags);
        return e6.l_2.a;
    }
}
