// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the invented name the files use: onResume is
// invokeSuspend.
package coroutines;

public abstract class ResumableStep extends kotlin.coroutines.jvm.internal.ContinuationImpl implements async.Resumable {
    public ResumableStep(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object onResume(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return onResume(result);
    }
}
