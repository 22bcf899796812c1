/*
 * Holds the suspension frame for AssessmentViewModel.record. Its fields keep a key, a flag, a
 * timestamp and a LessonMatcher across suspension points.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CourseContinuation extends ContinuationImpl {
    public LessonMatcher stateMachine;
    public String keyName;
    public boolean flagValue;
    public long timestamp;
    public Object resultValue;
    public int stepIndex;
    public final AssessmentViewModel viewModel;

    public CourseContinuation(AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit of stepIndex marks the call as a resumption. record then continues
        // from its saved step and does not treat the null and zero arguments below as new input.
        this.stepIndex |= Integer.MIN_VALUE;
        return this.viewModel.record(null, null, null, 0L, false, this);
    }
}
