/*
 * Holds the suspension frame for AssessmentViewModel.saveAssessmentState. Its fields keep a key, a
 * StudentAssessment, two strings and a timestamp across suspension points. invokeSuspend stores
 * the resumed result and calls back into saveAssessmentState with this frame.
 */
package app.practice;

import app.learning2.StudentAssessment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation2 extends ContinuationImpl {
    public String keyName;
    public StudentAssessment item;
    public String valueA;
    public String valueB;
    public long timestamp;
    public Object resultValue;
    public int stepIndex;
    public final AssessmentViewModel viewModel;

    public SaveContinuation2(AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit on stepIndex marks the call as a resumption. saveAssessmentState then
        // continues from its saved step and does not treat the null arguments as new input.
        this.stepIndex |= Integer.MIN_VALUE;
        return this.viewModel.saveAssessmentState(null, null, null, this);
    }
}
