/*
 * Holds the saved locals of a suspended runSpeech call, and re-enters AudioEngine.runSpeech with
 * itself when resumed.
 */
package app.practice;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationState4 extends k6.c_2 {
    public int label;
    public Object value;
    public boolean started;
    public m7.b_2 job;
    public AtomicBoolean mutex;
    public int index;
    public Serializable result;
    public final AudioEngine repository;

    public ContinuationState4(AudioEngine audioEngine, k6.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = audioEngine;
    }

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        // ORs in the sign bit and keeps the lower bits label already holds, then passes this same
        // object back so runSpeech can read the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.runSpeech(this);
    }
}
