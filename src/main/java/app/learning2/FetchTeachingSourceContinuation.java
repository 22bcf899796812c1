package app.learning2;

public final class FetchTeachingSourceContinuation extends k6.c_2 {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public FetchTeachingSourceContinuation(ApiClient apiClient, k6.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    // Stores the result, marks the call as resumed and re-enters it.
    @Override
    public final Object r(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and leaves the low 31 bits of label
        // unchanged.
        label |= Integer.MIN_VALUE;
        return apiClient.fetchTeachingSource(null, null, null, null, this);
    }
}
