/*
 * Resumption hook for ApiClient.markNotificationRead: r() saves the value it is given, sets
 * label's top bit, and calls that method again with null for three arguments and itself last.
 */
package app.learning2;

import k6.c_2;

public final class SecondStepContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public SecondStepContinuation(ApiClient apiClient, c_2 completion) {
        super(completion);
        this.this$0 = apiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markNotificationRead(null, null, null, this);
    }
}
