/*
 * Keeps the resumable state of AudioEngine.finishSpeech. r stores the value it is resumed with,
 * flags the resumption and calls finishSpeech again with this object. The error, flag and
 * savedLong fields are not touched here. They are left for finishSpeech to use across suspensions.
 */
package app.practice;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncContinuation5 extends k6.c_2 {
    public final AudioEngine owner;
    public Object result;
    public int stateBits;
    public Throwable error;
    public AtomicBoolean flag;
    public long savedLong;

    public SyncContinuation5(AudioEngine owner, k6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.stateBits |= 0x80000000;
        // Whatever finishSpeech returns is passed straight back from r.
        return owner.finishSpeech(this);
    }
}
