// Stand-in for OkHttp's RequestBody (renamed): a real okhttp3.RequestBody whose renamed members
// b() (content type), d(sink) (write) and a() (length) feed the real ones.
package n7;

import java.io.IOException;
import okio.BufferedSink;

public abstract class c0_2 extends okhttp3.RequestBody {
    public static final a0_2 a = new a0_2();

    public MediaType b() { return null; }

    public long a() { return -1L; }

    public void d(e8.i_2 sink) { }

    @Override
    public okhttp3.MediaType contentType() {
        MediaType t = b();
        return t == null ? null : t.r;
    }

    @Override
    public long contentLength() throws IOException { return a(); }

    @Override
    public void writeTo(BufferedSink sink) throws IOException { d(new e8.i_2(sink)); }
}
