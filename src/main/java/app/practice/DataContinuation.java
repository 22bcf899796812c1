/*
 * Resumption record for AssessmentViewModel.refreshLatest: invokeSuspend stores the resumed value
 * in result, sets the sign bit of label to mark a resumption, and calls refreshLatest again with
 * null and zero arguments and this object as its continuation.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {
    public Object result;
    public String token;
    public long revision;
    public final AssessmentViewModel repository;
    public int label;

    public DataContinuation(AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshLatest(null, 0L, null, this);
    }
}
