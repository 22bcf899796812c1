package app.learning2;

import org.json.JSONException;

import k6.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(final Object result) throws JSONException {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.resumeLearningSession(null, null, null, null, this);
    }

    public ResultContinuation(final ApiClient apiService, final ContinuationImpl continuation) {
        this.repository = apiService;
        super(continuation);
    }

    public Object result;
    public int state;
    public final ApiClient repository;

}
