/*
 * Completion handler that relays an optional Throwable to a stored e7.q_2 continuation. Indices 0,
 * 2 and 3 complete it with Unit when the throwable is null and complete it exceptionally
 * otherwise. Index 1 only forwards a non-null failure. Any other index requires a throwable and
 * always completes exceptionally.
 */
package app.practice;

import kotlin.Unit;

import functions.Callback2;

public final class ResultCallback implements Callback2 {
    public final int callbackIndex;
    public final e7.q_2 continuation;

    public ResultCallback(e7.q_2 continuation, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.callbackIndex;
        // The argument must be a Throwable or null, or the cast throws ClassCastException.
        Throwable throwable = (Throwable) o;
        switch (i) {
            case 0: {
                e7.q_2 deferred = this.continuation;
                Unit u = Unit.INSTANCE;
                if (throwable == null) {
                    deferred.complete(u);
                } else {
                    deferred.completeExceptionally(throwable);
                }
                return u;
            }
            case 1:
                // With a null throwable this index leaves the continuation untouched, so success
                // is never signalled here.
                if (throwable != null) {
                    this.continuation.completeExceptionally(throwable);
                }
                return Unit.INSTANCE;
            case 2: {
                e7.q_2 deferred = this.continuation;
                Unit u = Unit.INSTANCE;
                if (throwable == null) {
                    deferred.complete(u);
                } else {
                    deferred.completeExceptionally(throwable);
                }
                return u;
            }
            case 3: {
                e7.q_2 deferred = this.continuation;
                Unit u = Unit.INSTANCE;
                if (throwable == null) {
                    deferred.complete(u);
                } else {
                    deferred.completeExceptionally(throwable);
                }
                return u;
            }
            default:
                // getClass() throws NullPointerException when no throwable is given, before the
                // continuation is touched.
                throwable.getClass();
                this.continuation.completeExceptionally(throwable);
                return Unit.INSTANCE;
        }
    }
}
