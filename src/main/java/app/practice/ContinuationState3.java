/*
 * Saved state for a suspended SpeechSupport.runAttempt call. The fields hold its working values
 * across suspension. onResume records the resumed result, sets the top bit of label and re-enters
 * runAttempt with only this state object.
 */
package app.practice;

import async.Resumable;
import coroutines.ResumableStep;
import functions.Callback;

public final class ContinuationState3 extends ResumableStep {
    public Callback action;
    public SpeechObservationStats runner;
    public AttemptStartCoroutine scope;
    public AudioEngine cache;
    public Object result;
    public int label;

    public ContinuationState3(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object onResume(Object result) {
        this.result = result;
        // Setting bit 31 leaves the lower bits of label intact while flagging this re-entry for
        // runAttempt.
        this.label |= 0x80000000;
        return SpeechSupport.runAttempt(null, null, null, null, this);
    }
}
