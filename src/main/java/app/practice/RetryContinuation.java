/*
 * Continuation for AvatarResizer.awaitResult: on resume it stores the result, flags resumeState
 * and calls awaitResult again with a null first argument and itself. Nothing in this class reads
 * or writes pendingRef or cancellation.
 */
package app.practice;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class RetryContinuation extends ContinuationImpl {

    public Ref.ObjectRef pendingRef;

    public CancellationException cancellation;

    public Object resultValue;

    public int resumeState;

    public final AvatarResizer owner;

    public RetryContinuation(AvatarResizer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // marks the continuation as resumed
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }
}
