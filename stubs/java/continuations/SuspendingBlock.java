// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name the files use (over the renamed
// k6.i_2): create(completion, value) makes the instance that runs, storedContext is the context.
package continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendingBlock extends k6.i_2 implements coroutinecore.Resumable {
    public SuspendingBlock(int arity, coroutinecore.Resumable completion) {
        super(arity, (Continuation) completion);
    }

    public coroutinecore.Resumable create(coroutinecore.Resumable completion, Object value) {
        throw new UnsupportedOperationException("create(Resumable, Any?) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create(completion instanceof coroutinecore.Resumable ? (coroutinecore.Resumable) completion : new Adapter(completion), value);
    }

    public kotlin.coroutines.CoroutineContext getStoredContext() {
        return getContext();
    }

    static final class Adapter implements coroutinecore.Resumable {
        final Continuation<Object> delegate;

        Adapter(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
