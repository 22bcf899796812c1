/*
 * Resume state for ApiClient.uploadAttachment: resuming stores the result, sets the sign bit of
 * label and re-enters uploadAttachment with this object.
 */
package app.learning2;

public final class UploadAttachmentContinuation extends k6.c_2 {

    public Object result;

    public int label;

    public final ApiClient apiClient;

    public UploadAttachmentContinuation(ApiClient apiClient, k6.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.uploadAttachment(null, null, null, this);
    }
}
