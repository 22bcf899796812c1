/*
 * Suspension state for AssessmentViewModel.loadTokens, where entity, source and timeout keep its
 * locals. invokeSuspend stores the resumed value, sets the sign bit of labelBits and re-enters
 * loadTokens with this continuation, null and zero.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.learning2.StoredTokens;

public final class WordLoadContinuation extends ContinuationImpl {
    public final AssessmentViewModel repository;
    public Object result;
    public int labelBits;
    public SecureStateGuard entity;
    public StoredTokens source;
    public long timeout;

    public WordLoadContinuation(AssessmentViewModel store, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.labelBits |= Integer.MIN_VALUE;
        return AssessmentViewModel.loadTokens(this.repository, null, 0L, this);
    }
}
