// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the invented name the files use
// (the renamed e7.l_2): resumeWith takes a value or a renamed Result.Failure (e6.g_2).
package tasks;

public class CancellableResult<T> extends e7.l_2<T> {
    public CancellableResult(int resumeMode, kotlin.coroutines.Continuation<? super T> delegate) {
        super(resumeMode, delegate);
    }

    @Override
    public void resumeWith(Object result) {
        super.resumeWith(result instanceof e6.g_2 ? kotlin.ResultKt.createFailure(((e6.g_2) result).d) : result);
    }
}
