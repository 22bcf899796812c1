/*
 * Holds a suspended call to ApiCallsKt.loadVerifiedCachedManifest, keeping course and manifest
 * source across suspension; resuming stores the result, sets the sign bit of label and re-enters
 * that function with this object.
 */
package app.learning2;

public final class FetchWithCapabilitiesContinuation extends k6.c_2 {

    public CourseSummary course;

    public CourseCache manifestSource;

    public Object result;

    public int label;

    public final ApiClient apiClient;

    public FetchWithCapabilitiesContinuation(ApiClient apiClient, k6.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ApiCallsKt.loadVerifiedCachedManifest(this.apiClient, null, null, null, this);
    }
}
