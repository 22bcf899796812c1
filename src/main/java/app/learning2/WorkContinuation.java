/*
 * Continuation that stores a resumed result, sets the sign bit of state, and calls
 * closeSpeechEvent again with null arguments, passing itself as the continuation.
 */
package app.learning2;

import org.json.JSONException;

import k6.c_2;

public final class WorkContinuation extends c_2 {

    @Override
    public final Object r(final Object invokeResult) throws JSONException {
        this.result = invokeResult;
        this.state |= Integer.MIN_VALUE;
        return repository.closeSpeechEvent(null, null, null, this);
    }

    public WorkContinuation(final ApiClient apiService, final c_2 completion) {
        super(completion);
        this.repository = apiService;
    }

    public final ApiClient repository;
    public Object result;
    public int state;

}
