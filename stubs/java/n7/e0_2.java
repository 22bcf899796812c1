// Stand-in for OkHttp's Response (renamed; the real class is final) over a real okhttp3.Response:
// g/code/status, j/body, s (successful), b() code, f() body; d(name, response), also headerValue, reads a header.
package n7;

import java.io.Closeable;

public class e0_2 implements Closeable {
    public final okhttp3.Response r;
    public final y_2 a, request;
    public final int g, code, status;
    public final String message;
    public final ResponseBody j, body;
    public final Headers headers;
    public final boolean s;

    public e0_2(okhttp3.Response r) {
        this.r = r;
        a = request = new y_2(r.request());
        g = code = status = r.code();
        message = r.message();
        j = body = r.body() == null ? null : new ResponseBody(r.body());
        headers = new Headers(r.headers());
        s = r.isSuccessful();
    }

    public static String d(String name, e0_2 response) { return response.r.header(name); }

    public static String headerValue(String name, e0_2 response) { return d(name, response); }

    public int b() { return g; }
    public ResponseBody f() { return j; }
    public boolean isSuccessful() { return s; }
    public String header(String name) { return r.header(name); }

    @Override public void close() { r.close(); }
}
