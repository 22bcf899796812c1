/*
 * Suspension frame for AssessmentViewModel.loadLearningTarget, with public fields for a target, a
 * payload, a token, two times and the latest result.
 */
package app.practice;

import app.learning2.LearningPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public LearningTarget response;
    public LearningPayload config;
    public String token;
    public long startTime;
    public long endTime;
    public Object result;
    public int labelFlags;
    public final AssessmentViewModel owner;

    public StateContinuation2(AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelFlags |= Integer.MIN_VALUE;
        // Resuming stores the result, sets the sign bit of labelFlags, and re-enters
        // loadLearningTarget with three nulls and this frame.
        return this.owner.loadLearningTarget(null, null, null, this);
    }
}
