// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the invented name the files use.
package coroutinecore;

public final class EmptyCallContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCallContext() {
    }
}
