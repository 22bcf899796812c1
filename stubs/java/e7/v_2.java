// Stand-in for kotlinx.coroutines.Job.Key under its renamed name: e is the key.
package e7;

public final class v_2 {
    public static final kotlin.coroutines.CoroutineContext.Key e = kotlinx.coroutines.Job.Key;

    private v_2() {
    }
}
