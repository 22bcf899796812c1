// Stand-in for Okio's Buffer (renamed) over a real okio.Buffer: e is its size.
package e8;

public class h_2 {
    public final okio.Buffer r;
    public final long e;

    public h_2(okio.Buffer r) {
        this.r = r;
        this.e = r.size();
    }
}
