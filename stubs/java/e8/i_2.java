// Stand-in for Okio's BufferedSink (renamed) over a real okio.BufferedSink: B(bytes, count) writes.
package e8;

import java.io.IOException;

public class i_2 {
    public final okio.BufferedSink r;

    public i_2(okio.BufferedSink r) { this.r = r; }

    public i_2 B(byte[] bytes, int count) {
        try { r.write(bytes, 0, count); } catch (IOException x) { throw j_2.<RuntimeException>sneaky(x); }
        return this;
    }
}
