// Stand-in for foundation's LazyLayoutPinnableItem (a pinned handle) under its renamed name: pins counted, f set
// once it is disposed.
package y;

public class b0_2 {
    public int pins;
    public boolean f;

    /** pin() */
    public b0_2 a() {
        pins++;
        return this;
    }

    /** release() */
    public void b() {
        if (pins > 0) pins--;
    }
}
