package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps startX and startY across a suspended Band.handlePost call; resuming re-enters handlePost
 * with zero arguments and this object.
 */
public final class OffsetContinuation extends ContinuationImpl {
    public long startX;
    public long startY;
    public Object result;
    public int label;
    public final Band owner;

    public OffsetContinuation(Band owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as resumed so the owner continues from the saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePost(0L, 0L, this);
    }
}
