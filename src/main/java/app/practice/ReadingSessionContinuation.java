/*
 * Continuation object for AudioEngine.uploadAndSync, holding a result, a label and several public
 * fields. When resumed, it stores the resume value, marks label, and calls uploadAndSync again
 * with itself, null and two false flags.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadingSessionContinuation extends ContinuationImpl {
    public String currentSessionId;
    public SessionRequest speed;
    public SpeechRequest requestHandler;
    public boolean saving;
    public boolean started;
    public Object result;
    public int label;
    public final AudioEngine viewModel;

    public ReadingSessionContinuation(AudioEngine audioEngine, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = audioEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps the low bits; for example,
        // label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.uploadAndSync(null, false, false, this);
    }
}
