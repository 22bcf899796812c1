package app.learning2;

import org.json.JSONException;

import k6.ContinuationImpl;

/**
 * Holds the state of ApiClient.getAttemptResult between suspension points.
 */
public final class JsonParseContinuation extends ContinuationImpl {
    public ApiClient helper;
    public Object result;
    public int label;
    public final ApiClient service;

    public JsonParseContinuation(final ApiClient service, final ContinuationImpl owner) {
        super(owner);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The nulls are ignored on resume. State comes from this object.
        return this.service.getAttemptResult(null, null, this);
    }
}
