/*
 * Holds the resumed result and progress of a round submission and hands itself back to
 * AudioEngine.submitRound on each resume.
 */
package app.practice;

public final class RoundContinuation extends k6.c_2 {

    public final AudioEngine owner;
    public Object result;
    public e6.f_2 pendingItem;
    public m7.b_2 mutex;
    public int index;
    public int offset;
    public int resultFlags;

    public RoundContinuation(AudioEngine audioRecorder, k6.c_2 continuation) {
        super(continuation);
        this.owner = audioRecorder;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The top bit of resultFlags is set on every resume before control returns to submitRound
        // with this same object.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.submitRound(this);
    }
}
