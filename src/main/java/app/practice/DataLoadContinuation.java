/*
 * Resumption point for StateBucket.loadState: when resumed it keeps the result, flags resumeState
 * and calls loadState again with itself, so that method can continue from where it suspended.
 */
package app.practice;

import app.study.StateBucket;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataLoadContinuation extends ContinuationImpl {

    public Object resultValue;

    public int resumeState;

    public final StateBucket owner;

    public DataLoadContinuation(StateBucket owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // marks the continuation as resumed
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadState(this);
    }
}
