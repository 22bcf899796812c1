// Stand-in for the buffered sink of okio's BufferedSocket under the invented name the files use.
package stream;

public final class StreamWrapper extends okio.ForwardingSink implements ScopeSink {
    public StreamWrapper(ScopeSink sink) {
        super(okio.Okio.buffer(sink));
    }
}
