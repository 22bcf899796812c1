// Stand-in for OkHttp's Request (renamed; the real class is final) over a real okhttp3.Request:
// a/url = HttpUrl, b/method, c/headers, d/body; a() = newBuilder.
package n7;

public class y_2 {
    public final okhttp3.Request r;
    public final HttpUrl a, url;
    public final String b, method;
    public final Headers c, headers;
    public final okhttp3.RequestBody d, body;

    public y_2(x_2 builder) { this(builder.real()); }

    public y_2(okhttp3.Request r) {
        this.r = r;
        a = url = new HttpUrl(r.url());
        b = method = r.method();
        c = headers = new Headers(r.headers());
        d = body = r.body();
    }

    public x_2 a() {
        x_2 b = new x_2();
        b.url(r.url());
        b.method(r.method(), r.body());
        b.headers(r.headers());
        return b;
    }

    public String header(String name) { return r.header(name); }

    @Override public String toString() { return r.toString(); }
}
