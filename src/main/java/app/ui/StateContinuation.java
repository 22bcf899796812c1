package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for a suspended EmojiCatalog.dispatchPost call; resuming re-enters dispatchPost with
 * zero arguments and this continuation.
 */
public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmojiCatalog owner;

    public StateContinuation(EmojiCatalog owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as resumed so the owner continues from the saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchPost(0L, 0L, this);
    }
}
