// Stand-in for OkHttp's OkHttpClient.Builder (renamed): the real builder plus the R8 fields the
// callers set (i/followRedirects, j/followSslRedirects, f/retryOnConnectionFailure, protocols s,
// timeouts in ms: w/writeTimeout, callTimeout, z (call timeout of web sockets), A (ping interval)).
package n7;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class u_2 {
    public final okhttp3.OkHttpClient.Builder r;
    public boolean i = true, j = true, f = true;
    public boolean followRedirects = true, followSslRedirects = true, retryOnConnectionFailure = true;
    public int w = -1, writeTimeout = -1, callTimeout = -1, z = -1, A = -1;
    public long B = 1024L;
    public List<?> s;
    public Object e, D;

    public u_2() { r = new okhttp3.OkHttpClient.Builder(); }

    u_2(v_2 client) {
        r = client.newBuilder();
        i = followRedirects = client.followRedirects();
        j = followSslRedirects = client.followSslRedirects();
        f = retryOnConnectionFailure = client.retryOnConnectionFailure();
        z = client.z;
        A = client.A;
        B = client.B;
        s = client.protocols();
    }

    public u_2 a(long seconds) { r.connectTimeout(seconds, TimeUnit.SECONDS); return this; }
    public u_2 b(long seconds) { r.readTimeout(seconds, TimeUnit.SECONDS); return this; }
    public u_2 connectTimeout(long seconds) { return a(seconds); }
    public u_2 readTimeout(long seconds) { return b(seconds); }

    @SuppressWarnings("unchecked")
    okhttp3.OkHttpClient.Builder applied() {
        r.followRedirects(i && followRedirects);
        r.followSslRedirects(j && followSslRedirects);
        r.retryOnConnectionFailure(f && retryOnConnectionFailure);
        int wt = writeTimeout >= 0 ? writeTimeout : w;
        if (wt >= 0) r.writeTimeout(wt, TimeUnit.MILLISECONDS);
        if (callTimeout >= 0) r.callTimeout(callTimeout, TimeUnit.MILLISECONDS);
        else if (z >= 0) r.callTimeout(z, TimeUnit.MILLISECONDS);
        if (A >= 0) r.pingInterval(A, TimeUnit.MILLISECONDS);
        if (e instanceof okhttp3.EventListener.Factory) r.eventListenerFactory((okhttp3.EventListener.Factory) e);
        if (s != null) r.protocols((List<okhttp3.Protocol>) (List<?>) w_2.real(s));
        return r;
    }
}
