// Stand-in for OkHttp's Exchange.RequestBodySink under the invented name the files use: a sink that counts what is
// written and fails once more than contentLength (when not -1) has been written or less when it is closed.
package calls;

import java.io.IOException;
import java.net.ProtocolException;

public final class CallSink extends okio.ForwardingSink implements stream.ScopeSink {
    public final CallFactory exchange;
    public final long contentLength;
    public final boolean duplex;
    private long bytesReceived;
    private boolean closed;

    public CallSink(CallFactory exchange, stream.ScopeSink delegate, long contentLength, boolean duplex) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.duplex = duplex;
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesReceived + byteCount));
        }
        super.write(source, byteCount);
        bytesReceived += byteCount;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        if (contentLength != -1L && bytesReceived != contentLength) {
            throw new ProtocolException("unexpected end of stream");
        }
        super.close();
    }
}
