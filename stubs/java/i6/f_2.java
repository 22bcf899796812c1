// Stand-in for kotlin.coroutines.CoroutineContext.Key under its renamed name (a key of renamed elements).
package i6;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Key<e_2> {
}
