package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds flushPending's result and label between suspensions.
 */
public final class StartContinuation extends ContinuationImpl {
    public Object value;
    public final AudioEngine owner;
    public int label;

    public StartContinuation(AudioEngine audioEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = audioEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of label flags a resumption for flushPending.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushPending(this);
    }
}
