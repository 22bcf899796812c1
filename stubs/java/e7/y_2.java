// Stand-in for kotlinx.coroutines.CoroutineScope under its renamed name: n is coroutineContext.
package e7;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
    default i6.g_2 n() {
        return i6.g_2.of(getCoroutineContext());
    }
}
