/*
 * Suspension frame for AssessmentViewModel.waitForTime, holding a time value and the latest result
 * between resumptions.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeContinuation extends ContinuationImpl {
    public long time;
    public Object result;
    public int labelFlags;
    public final AssessmentViewModel owner;

    public TimeContinuation(AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelFlags |= Integer.MIN_VALUE;
        // Resuming stores the result, sets the sign bit of labelFlags, and re-enters waitForTime
        // with null, 0 and this frame.
        return this.owner.waitForTime(null, 0L, this);
    }
}
