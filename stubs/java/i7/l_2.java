// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its renamed name: h is the collecting context.
package i7;

public class l_2 {
    public final i6.g_2 h;

    public l_2(kotlin.coroutines.CoroutineContext collectContext) {
        this.h = i6.g_2.of(collectContext);
    }
}
