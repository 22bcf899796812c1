package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for a suspended EmojiCatalog.dispatchPre call; resuming re-enters dispatchPre with a
 * zero argument and this continuation.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmojiCatalog owner;

    public ResultContinuation(EmojiCatalog owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as resumed so the owner continues from the saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchPre(0L, this);
    }
}
