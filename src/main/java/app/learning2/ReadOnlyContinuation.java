/*
 * Stores the resumed value, sets label's sign bit, and calls ApiClient.resumeAssessmentAttempt
 * again with three nulls and itself.
 */
package app.learning2;

import k6.c_2;

public final class ReadOnlyContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ReadOnlyContinuation(ApiClient apiClient, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = apiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeAssessmentAttempt(null, null, null, this);
    }
}
