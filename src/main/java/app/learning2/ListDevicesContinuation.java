package app.learning2;

public final class ListDevicesContinuation extends k6.c_2 {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public ListDevicesContinuation(ApiClient apiClient, k6.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    // Stores the result, marks the call as resumed and re-enters it.
    @Override
    public final Object r(Object obj) {
        result = obj;
        // Setting Integer.MIN_VALUE turns on the sign bit and keeps the low 31 bits of label.
        label |= Integer.MIN_VALUE;
        return apiClient.listDevices(null, this);
    }
}
