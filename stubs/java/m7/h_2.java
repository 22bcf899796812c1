// Stand-in for kotlinx.coroutines.sync.SemaphoreKt under its renamed name: a is the static that
// R8 left read for its class initialisation.
package m7;

public final class h_2 {
    public static final Object a = new Object();

    private h_2() {
    }
}
