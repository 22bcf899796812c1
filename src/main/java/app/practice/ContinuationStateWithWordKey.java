/*
 * Keeps wordId, generation and label between calls to AssessmentViewModel.loadWordState. r stores
 * its argument, sets label's top bit and re-enters loadWordState with this object, null and 0L.
 */
package app.practice;

public final class ContinuationStateWithWordKey extends k6.c_2 {
    public String wordId;
    public long generation;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public ContinuationStateWithWordKey(AssessmentViewModel viewModel, k6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return viewModel.loadWordState(null, 0L, this);
    }
}
