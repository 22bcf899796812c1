/*
 * Stores the resumed value, sets label's sign bit, and calls ApiClient.getStudentId again with a
 * null argument and itself.
 */
package app.learning2;

import k6.c_2;

public final class SyncCoursesContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public SyncCoursesContinuation(ApiClient apiClient, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = apiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getStudentId(null, this);
    }
}
