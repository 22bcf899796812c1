// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its renamed name: e is handleException.
package e7;

public interface w_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void e(i6.g_2 context, Throwable exception);

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        e(i6.g_2.of(context), exception);
    }
}
