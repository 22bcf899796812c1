// Stand-in for kotlin.coroutines.CoroutineContext under its renamed name: p is plus, g is get, K is minusKey.
package i6;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext {
    default g_2 p(CoroutineContext context) {
        return of(plus(context));
    }

    default <E extends CoroutineContext.Element> E g(CoroutineContext.Key<E> key) {
        return get(key);
    }

    default g_2 K(CoroutineContext.Key<?> key) {
        return of(minusKey(key));
    }

    /** A real context under the renamed name. */
    static g_2 of(CoroutineContext context) {
        return context instanceof g_2 ? (g_2) context : new b_2(context);
    }
}
