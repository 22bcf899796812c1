// Stand-in for OkHttp's Exchange.ResponseBodySource under the invented name the files use: a source that counts what
// is read and fails once more than contentLength (when not -1) has been read.
package calls;

import java.io.IOException;
import java.net.ProtocolException;

public final class CallSource extends okio.ForwardingSource implements stream.ScopeReader {
    public final CallFactory exchange;
    public final long contentLength;
    public final boolean duplex;
    private long bytesReceived;

    public CallSource(CallFactory exchange, stream.ScopeReader delegate, long contentLength, boolean duplex) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.duplex = duplex;
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        if (read == -1L) {
            return -1L;
        }
        long total = bytesReceived + read;
        if (contentLength != -1L && total > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + total);
        }
        bytesReceived = total;
        return read;
    }
}
