/*
 * Resumption state for AudioEngine.submitPending. When resumed, it stores the delivered value in
 * result, flags label, and calls submitPending again with itself so the pending call can continue.
 */
package app.practice;

public final class PendingCallContinuation extends k6.c_2 {
    public Object result;
    public Exception failure;
    public int label;
    public final AudioEngine owner;

    public PendingCallContinuation(AudioEngine audioEngine, k6.c_2 continuation) {
        super(continuation);
        this.owner = audioEngine;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitPending(null, this);
    }
}
