/*
 * Stores the resumed value, sets label's sign bit, and calls ApiClient.refreshSession again with
 * null, null, false and itself; a JSONException from that call propagates.
 */
package app.learning2;

import k6.c_2;
import org.json.JSONException;

public final class FetchPayloadContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public FetchPayloadContinuation(ApiClient apiClient, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = apiClient;
    }

    @Override
    public final Object r(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshSession(null, null, false, this);
    }
}
