/*
 * Keeps guard, tracker, enabled and label between calls to AssessmentViewModel.runGuarded. r
 * stores its argument, sets label's top bit and re-enters runGuarded with this object, null and
 * false.
 */
package app.practice;

public final class ContinuationState extends k6.c_2 {
    public t6.a_2 guard;
    public OffsetTracker tracker;
    public boolean enabled;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public ContinuationState(AssessmentViewModel viewModel, k6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return viewModel.runGuarded(this, null, false);
    }
}
