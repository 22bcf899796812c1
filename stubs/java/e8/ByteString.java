// Stand-in for Okio's ByteString under its renamed package, over a real okio.ByteString.
package e8;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(okio.ByteString.EMPTY);
    public final okio.ByteString r;

    public ByteString(okio.ByteString r) { this.r = r; }

    public static ByteString encodeUtf8(String s) { return new ByteString(okio.ByteString.encodeUtf8(s)); }

    public String utf8() { return r.utf8(); }
    public int size() { return r.size(); }

    @Override public boolean equals(Object o) { return o instanceof ByteString && ((ByteString) o).r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
