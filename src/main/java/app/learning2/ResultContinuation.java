/*
 * Continuation that records a resumed result, sets the sign bit of state, and calls
 * resumeLearningSession again with null arguments, passing itself as the continuation.
 */
package app.learning2;

import org.json.JSONException;

import k6.c_2;

public final class ResultContinuation extends c_2 {

    @Override
    public final Object r(final Object result) throws JSONException {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower state bits
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.repository.resumeLearningSession(null, null, null, null, this);
    }

    public ResultContinuation(final ApiClient apiService, final c_2 continuation) {
        super(continuation);
        this.repository = apiService;
    }

    public Object result;
    public int state;
    public final ApiClient repository;

}
