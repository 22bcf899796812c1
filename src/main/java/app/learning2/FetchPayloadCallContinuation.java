package app.learning2;

public final class FetchPayloadCallContinuation extends k6.c_2 {

    public Object result;

    public int label;

    public final ApiClient apiClient;

    public FetchPayloadCallContinuation(ApiClient apiClient, k6.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    /**
     * After fetchWithoutToken is re-entered, the COROUTINE_SUSPENDED marker is returned as is; any
     * other result is wrapped in e6.h_2.
     */
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchPayload = this.apiClient.fetchWithoutToken(null, this);
        if (fetchPayload == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchPayload;
        }
        return new e6.h_2(fetchPayload);
    }
}
