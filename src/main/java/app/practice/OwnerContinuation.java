/*
 * Carries result and label between calls of SessionRequest.uploadFile. r records the value it
 * gets, sets label's sign bit and calls uploadFile again with six nulls and itself.
 */
package app.practice;

public final class OwnerContinuation extends k6.c_2 {
    public Object result;
    public int label;
    public final SessionRequest this$0;

    public OwnerContinuation(SessionRequest sessionRequest, k6.c_2 continuation) {
        super(continuation);
        this.this$0 = sessionRequest;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadFile(null, null, null, null, null, null, this);
    }
}
