package app.learning2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The course cache's one-argument lambdas, told apart by kind. Kind 6 makes the counter of a user
 * and course key (ActionDispatchLambda kind 28 bumps it before removing a downloaded course): a new
 * AtomicLong at 0, whatever the key.
 */
public final class CacheLambdas implements t6.l_2 {
    public final int kind;

    public CacheLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object key) {
        return new AtomicLong();
    }
}
