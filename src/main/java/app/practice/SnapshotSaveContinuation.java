/*
 * Holds the locals that AudioEngine.syncSlices keeps across suspension. r stores the result, sets
 * the top bit of resumeLabel, and calls syncSlices(false, this) again, so it resumes from the
 * saved fields.
 */
package app.practice;

import org.json.JSONObject;

public final class SnapshotSaveContinuation extends k6.c_2 {
    public boolean loaded;
    public SentencePracticePayload state;
    public JSONObject payload;
    public String key;
    public app.learning2.ApiException apiError;
    public SentencePracticePayload previous;
    public JSONObject previousPayload;
    public Object result;
    public int resumeLabel;
    public final AudioEngine repository;

    public SnapshotSaveContinuation(AudioEngine repository, k6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Only the sign bit is added, and the lower bits of the label are kept.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.repository.syncSlices(false, this);
    }
}
