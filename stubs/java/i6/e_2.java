// Stand-in for kotlin.coroutines.CoroutineContext.Element under its renamed name.
package i6;

public interface e_2 extends g_2, kotlin.coroutines.CoroutineContext.Element {
    @Override
    f_2 getKey();
}
