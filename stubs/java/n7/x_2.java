// Stand-in for OkHttp's Request.Builder (renamed): the real builder, with the R8 members
// a (url field), c (header), d (method), e/f (url), b (GET) and a() (build).
package n7;

public class x_2 extends okhttp3.Request.Builder {
    public HttpUrl a, url;

    public x_2() { }

    x_2(okhttp3.Request.Builder copyOf) {
        okhttp3.Request r = copyOf.build();
        url(r.url());
        method(r.method(), r.body());
        headers(r.headers());
    }

    public x_2 c(String name, String value) { header(name, value); return this; }
    public x_2 d(String method, okhttp3.RequestBody body) { method(method, body); return this; }
    public x_2 e(String url) { url(url); a = this.url = null; return this; }
    public x_2 f(HttpUrl url) { a = url; return this; }
    public x_2 b() { get(); return this; }

    public y_2 a() { return new y_2(this); }

    okhttp3.Request real() {
        if (a != null) url(a.r);
        else if (url != null) url(url.r);
        return build();
    }
}
