package providers;

/**
 * The value a concurrent map of locks keeps for a key (kind 14: ResultStore's save, one monitor per result path),
 * made the first time that key is locked.
 */
public final class LockObjectFactory implements t6.l_2 {
    public final int kind;

    public LockObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object key) {
        return new Object();
    }
}
