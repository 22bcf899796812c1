/*
 * Holds suspended state for AssessmentViewModel.refreshToken: account, target and label are kept
 * between suspensions, and r stores the resumed result, sets label's sign bit and calls
 * refreshToken again with this object.
 */
package app.practice;

public final class AccountContinuation extends k6.c_2 {
    public ActiveState account;
    public LearningResponseGeneration target;
    public Object result;
    public int label;
    public final AssessmentViewModel this$0;

    public AccountContinuation(AssessmentViewModel viewModel, k6.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AssessmentViewModel.refreshToken(this.this$0, null, null, this);
    }
}
