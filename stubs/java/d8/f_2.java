// Stand-in for OkHttp's RealWebSocket (renamed): g the Sec-WebSocket-Key, h the upgrade call, x the
// protocols a web socket may use; f(opcode, bytes) queues a text (1) or binary (2) message on the
// connected socket, c(ws, e, response, flags) fails it.
package d8;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class f_2 {
    public static final List<n7.w_2> x = Collections.singletonList(n7.w_2.HTTP_1_1);
    public final Object a;
    public final n7.y_2 b;
    public final Object listener;
    public final long pingIntervalMillis, minimumDeflateSize, closeTimeoutMillis;
    public final String g;
    public r7.n_2 h;
    public okhttp3.WebSocket socket;
    public Exception failure;
    public n7.e0_2 failedResponse;

    public f_2(Object taskRunner, n7.y_2 request, Object listener, Random random, long pingIntervalMillis, long minimumDeflateSize, long closeTimeoutMillis) {
        this.a = taskRunner;
        this.b = request;
        this.listener = listener;
        this.pingIntervalMillis = pingIntervalMillis;
        this.minimumDeflateSize = minimumDeflateSize;
        this.closeTimeoutMillis = closeTimeoutMillis;
        if (!"GET".equals(request.b)) throw new IllegalArgumentException("Request must be GET: " + request.b);
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.g = okio.ByteString.of(nonce).base64();
    }

    public synchronized boolean f(int opcode, e8.ByteString data) { return f(opcode, data.r); }

    public synchronized boolean f(int opcode, okio.ByteString data) {
        if (socket == null || failure != null) return false;
        return opcode == 1 ? socket.send(data.utf8()) : socket.send(data);
    }

    public static void c(f_2 webSocket, Exception e, n7.e0_2 response, int flags) {
        synchronized (webSocket) {
            if (webSocket.failure != null) return;
            webSocket.failure = e;
            webSocket.failedResponse = response;
        }
        if (webSocket.socket != null) webSocket.socket.cancel();
        if (webSocket.h != null) webSocket.h.cancel();
    }

    // members for app.practice.TaggedWrapper (kind 0's cancel, imported as CancelHolder)
    /** the upgrade call, h */
    public r7.n_2 getCall() {
        return h;
    }
}
