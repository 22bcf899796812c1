// Stand-in for Okio's BufferedSource (renamed) over a real okio.BufferedSource:
// J() inputStream, x(limit) readUtf8LineStrict.
package e8;

import java.io.IOException;
import java.io.InputStream;

public class j_2 {
    public final okio.BufferedSource r;

    public j_2(okio.BufferedSource r) { this.r = r; }

    public InputStream J() { return r.inputStream(); }

    public String x(long limit) {
        try { return r.readUtf8LineStrict(limit); } catch (IOException x) { throw j_2.<RuntimeException>sneaky(x); }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }
}
