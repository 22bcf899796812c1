// Stand-in for OkHttp's Headers (R8 view) over okhttp3.Headers: a(name) and get(name) look up a value.
package n7;

public class Headers {
    public final okhttp3.Headers r;

    public Headers(String[] namesAndValues) { this(okhttp3.Headers.of(namesAndValues)); }

    public Headers(okhttp3.Headers r) { this.r = r; }

    public String a(String name) { return r.get(name); }
    public String get(String name) { return r.get(name); }
    public int size() { return r.size(); }
}
