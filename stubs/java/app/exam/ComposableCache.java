// Stand-in under the invented name app.exam.ComposableCache for R8-merged runtime helpers: rememberComposableLambda
// (as c1.n_2.d) and the thread id and empty map of the runtime's SnapshotThreadLocal.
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
