/*
 * Continuation for Backoff.execute. invokeSuspend keeps the value it is resumed with in result,
 * then calls execute again with four null arguments and itself, so execute can continue from its
 * saved label.
 */
package app.practice;

import app.ui2.Backoff;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Backoff block;

    public StateContinuation(Backoff block, ContinuationImpl completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000; // Sets bit 31 to mark the call as a resumption
        return this.block.execute(null, null, null, null, this);
    }
}
