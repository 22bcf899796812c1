package app.learning2;

public final class GetAttemptQuestionContinuation extends k6.c_2 {

    public Object result;

    public int label;

    public final ApiClient apiClient;

    public GetAttemptQuestionContinuation(ApiClient apiClient, k6.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    /**
     * Stores the resumed value, sets the sign bit of label and re-enters getAssessmentAttemptQuestion with
     * this object.
     */
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.getAssessmentAttemptQuestion(null, null, 0, this);
    }
}
