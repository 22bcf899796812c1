/*
 * Coroutine frame for AssessmentViewModel.fetchLabel that holds a text field, the resumed result
 * and the step label, and on resume calls fetchLabel again with itself and a null argument.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLabelContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public FetchLabelContinuation(AssessmentViewModel assessmentViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchLabel(null, this);
    }
}
