/*
 * Stores the resumed value, sets label's sign bit, then calls ApiClient.changePassword again with
 * four null arguments and itself; a JSONException from that call propagates.
 */
package app.learning2;

import k6.c_2;
import org.json.JSONException;

public final class SaveSnapshotContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public SaveSnapshotContinuation(ApiClient apiClient, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = apiClient;
    }

    @Override
    public final Object r(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changePassword(null, null, null, null, this);
    }
}
