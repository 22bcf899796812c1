/*
 * Suspension frame for AudioEngine.refreshState: resuming stores the result, sets the sign bit of
 * labelFlags, and re-enters refreshState with null and this frame as its continuation.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshStateContinuation extends ContinuationImpl {
    public Object value;
    public int labelFlags;
    public final AudioEngine owner;

    public RefreshStateContinuation(AudioEngine audioEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = audioEngine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.refreshState(null, this);
    }
}
