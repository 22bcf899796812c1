// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under its renamed name: d is the key.
package i6;

public final class d_2 implements f_2 {
    public static final d_2 d = new d_2();

    private d_2() {
    }
}
