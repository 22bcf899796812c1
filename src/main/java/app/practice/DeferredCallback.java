package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fails the deferred of a queued request that will not run, with the reason it is given. */
public final class DeferredCallback implements Function1 {
    public final e7.q_2 deferred;
    public final int kind;

    public DeferredCallback(e7.q_2 deferred, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object failure) {
        this.deferred.completeExceptionally((Throwable) failure);
        return Unit.INSTANCE;
    }
}
