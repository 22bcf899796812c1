package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps size across a suspended Band.handlePre call; resuming re-enters handlePre with a zero
 * argument and this object.
 */
public final class SizeContinuation extends ContinuationImpl {
    public long size;
    public Object result;
    public int label;
    public final Band owner;

    public SizeContinuation(Band owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as resumed so the owner continues from the saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePre(0L, this);
    }
}
