// Stand-in for OkHttp's ResponseBody (R8 view) over a real okhttp3.ResponseBody:
// b() length, e() string, D() source.
package n7;

import java.io.Closeable;
import java.io.IOException;

public class ResponseBody implements Closeable {
    public final okhttp3.ResponseBody r;

    public ResponseBody(okhttp3.ResponseBody r) { this.r = r; }

    public long b() { return r.contentLength(); }
    public long contentLength() { return r.contentLength(); }
    public MediaType contentType() { okhttp3.MediaType t = r.contentType(); return t == null ? null : new MediaType(t); }
    public okio.BufferedSource source() { return r.source(); }
    public e8.j_2 D() { return new e8.j_2(r.source()); }

    public String e() {
        try { return r.string(); } catch (IOException x) { throw e8.j_2.<RuntimeException>sneaky(x); }
    }

    public String string() { return e(); }

    @Override public void close() { r.close(); }
}
