/*
 * Resumption frame for CourseDataKt.retryOnIoError. It stores the result, sets its label's sign
 * bit and re-enters retryOnIoError, passing itself.
 */
package app.learning2;

import kotlin.coroutines.Continuation;
import app.course.CourseDataKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkContinuation2 extends ContinuationImpl {
    /**
     * Kept across suspension. invokeSuspend itself never reads it.
     */
    public PatchVerifier verifier;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CourseDataKt.retryOnIoError(null, null, this);
    }

    public WorkContinuation2(Continuation continuation) {
        super(continuation);
    }
}
