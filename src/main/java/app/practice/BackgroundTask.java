package app.practice;

/**
 * The app's merged no-argument task; kind picks the body. Kind 1 is an OwnerBarrier's cleanup: it
 * runs the barrier's own cleanup action.
 */
public final class BackgroundTask implements t6.a_2 {
    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        return ((OwnerBarrier) this.target).$round.a();
    }
}
