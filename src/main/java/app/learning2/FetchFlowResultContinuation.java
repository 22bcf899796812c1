package app.learning2;

public final class FetchFlowResultContinuation extends k6.c_2 {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public FetchFlowResultContinuation(ApiClient apiClient, k6.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    // Stores the result, marks the call as resumed and re-enters it.
    @Override
    public final Object r(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31; all other bits of label keep their values.
        label |= Integer.MIN_VALUE;
        return ApiCallsKt.fetchFlowResult(apiClient, null, null, null, this);
    }
}
