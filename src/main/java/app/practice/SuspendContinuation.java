/*
 * Carries result and label for a suspended AssessmentViewModel.refreshState call. r stores the
 * incoming result, sets the sign bit of label and calls refreshState again with itself.
 */
package app.practice;

public final class SuspendContinuation extends k6.c_2 {
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public SuspendContinuation(AssessmentViewModel assessmentViewModel, i6.c_2 continuation) {
        super(continuation);
        this.viewModel = assessmentViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshState(this);
    }
}
