// Stand-in for kotlinx.coroutines.CompletableDeferred under its renamed name: X is complete,
// k0 completeExceptionally (and the real names, which other callers use).
package e7;

import kotlinx.coroutines.CompletableDeferred;

public final class q_2 extends e0_2 {
    public q_2() {
        super(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null));
    }

    public boolean X(Object value) {
        return ((CompletableDeferred<Object>) job).complete(value);
    }

    public boolean k0(Throwable exception) {
        return ((CompletableDeferred<Object>) job).completeExceptionally(exception);
    }

    public boolean complete(Object value) {
        return X(value);
    }

    public boolean completeExceptionally(Throwable exception) {
        return k0(exception);
    }

    public boolean fail(Throwable exception) {
        return k0(exception);
    }

    public Object await(kotlin.coroutines.Continuation continuation) {
        return ((CompletableDeferred<Object>) job).await(continuation);
    }
}
