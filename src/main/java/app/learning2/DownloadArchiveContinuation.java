/*
 * Holds the suspension state for ApiClient.downloadArchive as a Kotlin coroutine continuation.
 * When resumed, it stores the result, sets the sign bit of label and calls downloadArchive again
 * with null arguments and itself.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadArchiveContinuation extends ContinuationImpl {
    public CourseSummary L$0;
    public int label;
    public final ApiClient owner;
    public Object result;

    public DownloadArchiveContinuation(ApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.downloadArchive(null, null, this);
    }
}
