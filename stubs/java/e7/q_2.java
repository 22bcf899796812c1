// Stand-in for kotlinx.coroutines.CompletableDeferred under its renamed name: X is complete,
// k0 completeExceptionally.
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
}
