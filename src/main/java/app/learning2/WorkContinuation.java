package app.learning2;

import org.json.JSONException;

import k6.ContinuationImpl;

public final class WorkContinuation extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(final Object invokeResult) throws JSONException {
        this.result = invokeResult;
        this.state |= Integer.MIN_VALUE;
        return repository.closeSpeechEvent(null, null, null, this);
    }

    public WorkContinuation(final ApiClient apiService, final ContinuationImpl completion) {
        this.repository = apiService;
        super(completion);
    }

    public final ApiClient repository;
    public Object result;
    public int state;

}
