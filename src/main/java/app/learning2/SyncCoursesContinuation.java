package app.learning2;

import coroutines.ContinuationImpl;

public final class SyncCoursesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public SyncCoursesContinuation(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = apiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the getStudentId call as a resumption of this saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getStudentId(null, this);
    }
}
