/*
 * Resume state for ApiClient.login: resuming stores the result, sets the sign bit of label and
 * re-enters login with this object, which may throw JSONException.
 */
package app.learning2;

import org.json.JSONException;

public final class LoginContinuation extends k6.c_2 {

    public Object result;

    public int label;

    public final ApiClient apiClient;

    public LoginContinuation(ApiClient apiClient, k6.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object r(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.login(null, null, null, null, false, false, this);
    }
}
