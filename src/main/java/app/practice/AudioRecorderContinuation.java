/*
 * An object passed to AudioEngine.save that keeps its working fields; r stores the incoming
 * result, sets the sign bit of label and calls save again with null, false and itself.
 */
package app.practice;

import org.json.JSONObject;

public final class AudioRecorderContinuation extends k6.c_2 {
    public boolean enabled;
    public t6.a_2 callback;
    public JSONObject payload;
    public SentencePracticePayload word;
    public Object result;
    public int label;
    public final AudioEngine owner;

    public AudioRecorderContinuation(AudioEngine audioRecorder, k6.c_2 continuation) {
        super(continuation);
        this.owner = audioRecorder;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, false, this);
    }
}
