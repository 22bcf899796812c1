/*
 * Resumption record for AssessmentViewModel.updateSession: invokeSuspend stores the resumed value
 * in result, sets the sign bit of label, and calls updateSession again with null, false and zero
 * arguments and this object as its continuation.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public ActiveState session;
    public AssessmentViewModel owner;
    public final AssessmentViewModel repository;
    public boolean flag;
    public int label;

    public UpdateContinuation(AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateSession(null, null, null, null, false, 0L, 0L, false, null, null, this);
    }
}
