/*
 * Holds the state of a suspended AssessmentViewModel.loadReport call, and re-enters it with itself
 * when resumed.
 */
package app.practice;

public final class ReportContinuation extends k6.c_2 {
    public final AssessmentViewModel viewModel;
    public t6.a_2 callback;
    public int label;
    public Object result;

    public ReportContinuation(AssessmentViewModel assessmentViewModel, k6.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = assessmentViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping any lower bits of label, then calls loadReport with null
        // as its second argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return AssessmentViewModel.loadReport(this.viewModel, null, this);
    }
}
