// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the invented name the files use.
package app.context;

public final class EmptyContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
