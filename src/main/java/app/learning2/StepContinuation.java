/*
 * Resumption hook for ApiClient.getAssessments: r() keeps the value it is given, sets label's top
 * bit, and calls getAssessments with null and itself.
 */
package app.learning2;

import k6.c_2;

public final class StepContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public StepContinuation(ApiClient apiClient, c_2 completion) {
        super(completion);
        this.this$0 = apiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAssessments(null, this);
    }
}
