/*
 * Carries StudyViewModel.persistState across suspensions. r records the result, sets label's sign
 * bit, and calls persistState again with placeholder arguments and itself.
 */
package app.practice;

public final class SuspendContinuation2 extends k6.c_2 {
    public Object result;
    public int label;
    public final StudyViewModel viewModel;

    public SuspendContinuation2(StudyViewModel viewModel, k6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.persistState(null, 0L, null, this);
    }
}
