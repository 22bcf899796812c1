// Stand-in for OkHttp's Http2Connection (renamed): its frame writer (A, also as writer) and close
// with connection and stream error codes (b, close).
package u7;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public class o_2 {
    public final Writer A = new Writer(), writer = A;
    public ErrorCode connectionError, streamError;
    public IOException cause;

    public void b(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        synchronized (this) {
            if (connectionError != null) return;
            connectionError = connectionCode;
            streamError = streamCode;
            this.cause = cause;
        }
        A.closed = true;
    }

    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) { b(connectionCode, streamCode, cause); }

    // The connection's frame writer: rst_stream (n) and window updates.
    public static class Writer {
        volatile boolean closed;

        public void n(int streamId, ErrorCode errorCode) throws IOException {
            if (closed) throw new IOException("closed");
        }

        public void windowUpdate(int streamId, long increment, boolean flush) throws IOException {
            if (closed) throw new IOException("closed");
        }
    }
}
