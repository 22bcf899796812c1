/*
 * Keeps tracker, token and label between calls to AssessmentViewModel.refreshTracking. r stores
 * its argument, sets label's top bit and re-enters refreshTracking with this object.
 */
package app.practice;

public final class ContinuationStateWithKey extends k6.c_2 {
    public OffsetTracker tracker;
    public StateToken token;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public ContinuationStateWithKey(AssessmentViewModel viewModel, i6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return viewModel.refreshTracking(this);
    }
}
