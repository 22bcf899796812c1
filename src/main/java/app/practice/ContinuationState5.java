/*
 * Resumption record for a suspended AudioEngine.forEachSession call. On resume it stores the
 * incoming result, sets the sign bit of resumeBits and calls forEachSession again with itself, so
 * that the call carries on instead of starting afresh.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class ContinuationState5 extends ContinuationImpl{
    public final AudioEngine owner;
    public Object result;
    public int resumeBits;
    public Iterator iterator;

    public ContinuationState5(AudioEngine audioEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = audioEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeBits |= Integer.MIN_VALUE;
        return this.owner.forEachSession(null, this);
    }
}
