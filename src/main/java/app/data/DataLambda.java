package app.data;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The counter a concurrent map keeps for a key (kind 5: the course cache's generation of one owner), made at zero the
 * first time that key is bumped.
 */
public final class DataLambda implements t6.l_2 {
    public final int kind;

    public DataLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object key) {
        return new AtomicLong();
    }
}
