// Stand-in for foundation's LazyLayoutPinnableItem (a pinned handle) under its renamed name: its key (a) and index
// (c), pins counted, f set once it is disposed.
package y;

public class b0_2 {
    public Object a;
    public int c;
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
