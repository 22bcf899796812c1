/*
 * Keeps index, running, error and label between calls to AudioEngine.runSpeech. r stores its
 * argument, sets label's top bit and re-enters runSpeech with 0 and this object.
 */
package app.practice;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncContinuation extends k6.c_2 {
    public int index;
    public AtomicBoolean running;
    public Throwable error;
    public Object result;
    public int label;
    public final AudioEngine engine;

    public SyncContinuation(AudioEngine engine, k6.c_2 completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.engine.runSpeech(0, this);
    }
}
