// Stand-in for OkHttp's HttpUrl under its R8 view (public fields) over a real okhttp3.HttpUrl.
package n7;

import java.util.Set;

public class HttpUrl {
    public final okhttp3.HttpUrl r;
    public final String scheme, username, password, host, fragment, query, url;
    public final int port;
    public final String d, g, h;

    public HttpUrl(okhttp3.HttpUrl r) {
        this.r = r;
        scheme = r.scheme();
        username = r.encodedUsername();
        password = r.encodedPassword();
        host = r.host();
        port = r.port();
        fragment = r.fragment();
        query = r.query();
        url = r.toString();
        d = url;
        g = fragment;
        h = url;
    }

    public String b() { return r.encodedPath(); }
    public String g() { return r.encodedQuery(); }
    public String encodedPath() { return r.encodedPath(); }
    public String query() { return r.query(); }
    public Set<String> queryParameterNames() { return r.queryParameterNames(); }
    public Builder newBuilder() { return new Builder(r.newBuilder()); }

    public static HttpUrl get(String url) { return new HttpUrl(okhttp3.HttpUrl.get(url)); }

    @Override public String toString() { return url; }
    @Override public boolean equals(Object o) { return o instanceof HttpUrl && ((HttpUrl) o).r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    // HttpUrl.Builder: parse(base, input) / e(base, input) resolve input against base.
    public static class Builder {
        okhttp3.HttpUrl.Builder b;

        public Builder() { }

        Builder(okhttp3.HttpUrl.Builder b) { this.b = b; }

        public Builder e(HttpUrl base, String input) {
            okhttp3.HttpUrl u = base == null ? okhttp3.HttpUrl.get(input) : base.r.resolve(input);
            if (u == null) throw new IllegalArgumentException("Invalid URL: " + input);
            b = u.newBuilder();
            return this;
        }

        public Builder parse(HttpUrl base, String input) { return e(base, input); }
        public Builder a(String name, String value) { b.addQueryParameter(name, value); return this; }
        public Builder host(String host) { b.host(host); return this; }
        public Builder addQueryParameter(String name, String value) { b.addQueryParameter(name, value); return this; }
        public Builder addPathSegments(String segments) { b.addPathSegments(segments); return this; }
        public HttpUrl b() { return new HttpUrl(b.build()); }
        public HttpUrl build() { return b(); }
    }
}
