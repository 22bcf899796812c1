/*
 * Resumption state for LearningApi.saveState, holding the resumed value and a label between
 * suspensions.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LearningApi owner;

    public StateWriteContinuation(LearningApi learningApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = learningApi;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before saveState is re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveState(null, this);
    }
}
