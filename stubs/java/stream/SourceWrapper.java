// Stand-in for the buffered source of okio's BufferedSocket under the invented name the files use.
package stream;

public final class SourceWrapper extends okio.ForwardingSource implements ScopeReader {
    public SourceWrapper(ScopeReader source) {
        super(okio.Okio.buffer(source));
    }
}
