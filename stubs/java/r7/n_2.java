// Stand-in for OkHttp's RealCall (renamed) over a real okhttp3.Call: f() execute, e(cb) enqueue.
package r7;

import java.io.IOException;
import n7.d_2;
import n7.e0_2;

public class n_2 {
    public final okhttp3.Call r;
    public final n7.v_2 client;
    public final n7.y_2 request;

    public n_2(n7.v_2 client, n7.y_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.r = client.newCall(request.r);
    }

    public e0_2 f() {
        try { return wrap(r.execute()); } catch (IOException x) { throw n_2.<RuntimeException>sneaky(x); }
    }

    e0_2 wrap(okhttp3.Response response) { return new e0_2(response); }

    public void e(d_2 callback) {
        n_2 self = this;
        r.enqueue(new okhttp3.Callback() {
            @Override public void onFailure(okhttp3.Call call, IOException e) { callback.o(self, e); }
            @Override public void onResponse(okhttp3.Call call, okhttp3.Response response) { callback.d(self, wrap(response)); }
        });
    }

    public void enqueue(d_2 callback) { e(callback); }

    public void enqueue(okhttp3.Callback callback) { r.enqueue(callback); }

    public void cancel() { r.cancel(); }

    public void d() { r.cancel(); }

    public boolean isCanceled() { return r.isCanceled(); }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }

    // members for app.practice.TaggedWrapper (a web socket's cancel)
    /** cancel */
    public void cancelCall() {
        r.cancel();
    }
}
