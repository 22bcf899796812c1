// Stand-in for rememberComposableLambda and the SnapshotThreadLocal helpers (thread id, empty map) under the invented name app.exam.ComposableCache.
package app.exam;

public final class ComposableCache extends c1.n_2 {
    public static final SlotArray EMPTY = new SlotArray(new long[0], new Object[0]);

    private ComposableCache() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, s0.e0_2 composer) {
        return (ComposableLambda) d(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, s0.e0_2 composer) {
        return (ComposableLambda) d(key, block, composer);
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
