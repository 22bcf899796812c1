/*
 * Resumes ApiClient.getAssessmentAttemptResult: r saves the delivered value, sets the sign bit of
 * label and calls the method again with null arguments and this object, so JSONException thrown
 * there passes straight out of r.
 */
package app.learning2;

import org.json.JSONException;

import k6.c_2;

/**
 * Holds the state of ApiClient.getAssessmentAttemptResult between suspension points.
 */
public final class JsonParseContinuation extends c_2 {
    public ApiClient helper;
    public Object result;
    public int label;
    public final ApiClient service;

    public JsonParseContinuation(final ApiClient service, final c_2 owner) {
        super(owner);
        this.service = service;
    }

    @Override
    public final Object r(final Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.getAssessmentAttemptResult(null, null, this);
    }
}
