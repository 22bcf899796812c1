// Stand-in for kotlinx.coroutines.android.HandlerContext under its renamed name: f is the handler.
package f7;

public final class d_2 extends e7.u_2 {
    public final android.os.Handler f;

    public d_2(android.os.Handler handler) {
        super(kotlinx.coroutines.android.HandlerDispatcherKt.from(handler));
        this.f = handler;
    }
}
