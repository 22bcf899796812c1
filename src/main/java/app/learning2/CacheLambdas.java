package app.learning2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The course cache's one-argument lambdas, told apart by kind. Kinds 5 and 6 make the counter of a key (kind 5 the
 * generation of one owner, which ViewModelActionRef kind 14 bumps; kind 6 the counter of a user and course key, which
 * ActionDispatchLambda kind 28 bumps before removing a downloaded course): a new AtomicLong at 0, whatever the key.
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
