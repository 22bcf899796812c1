package app.learning2;

import org.json.JSONException;

/**
 * Resumption state for createLearningSession. r stores the resumed value, sets the sign bit of state, and
 * re-enters with null for the other eight arguments.
 */
public final class ProcessSummaryContinuation extends k6.c_2 {
    public Object result;
    public int state;
    public final LearningApi owner;

    public ProcessSummaryContinuation(LearningApi learningApi, k6.c_2 continuation) {
        super(continuation);
        this.owner = learningApi;
    }

    @Override
    public final Object r(Object obj) throws JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.createLearningSession(null, null, null, null, null, null, null, null, this);
    }
}
