/*
 * Resumption state for LearningApi.getAssignments, holding the resumed value and a label between
 * suspensions.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LearningApi owner;

    public StateReadContinuation(LearningApi learningApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = learningApi;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before getAssignments is re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAssignments(null, this);
    }
}
