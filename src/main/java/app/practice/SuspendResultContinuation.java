/*
 * Continuation for AudioEngine.execute: on resume it records the result, sets label's sign bit and
 * calls execute again with itself and a null first argument.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AudioEngine engine;

    public SuspendResultContinuation(AudioEngine engine, ContinuationImpl completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing with Integer.MIN_VALUE keeps the lower bits of label and only turns on the top
        // bit.
        this.label |= Integer.MIN_VALUE;
        return this.engine.execute(null, this);
    }
}
