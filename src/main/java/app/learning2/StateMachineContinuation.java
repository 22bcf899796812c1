/*
 * Suspension frame for LearningApi.getNotifications. On resume it stores the result, sets the sign
 * bit of continuationFlags and re-enters getNotifications with itself as the continuation.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public final LearningApi service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set so that getNotifications can tell, on re-entry, that it is resuming
        // rather than starting fresh.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.service.getNotifications(null, this);
    }

    public StateMachineContinuation(LearningApi learningApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = learningApi;
    }
}
