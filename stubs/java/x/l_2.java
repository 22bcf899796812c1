// Stand-in for foundation's LazyListMeasuredItem under its renamed name: index (a), main-axis size (k), size with
// spacing (l), cross-axis size (m), whether it scrolls with the list (n, true for a sticky header), the main-axis
// layout size (o) and the offset it was positioned at (c, a). The stand-in renderer's lazy lists are scrolling
// LinearLayouts, so an item has no placement of its own to make.
package x;

public class l_2 {
    public int a;
    public int k;
    public int l;
    public int m;
    public boolean n;
    public int o;
    private int offset;

    /** position(mainAxisOffset, layoutWidth, layoutHeight) */
    public void c(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        offset = mainAxisOffset;
        o = layoutHeight;
    }

    /** getOffset(placeableIndex): the packed offset (x high, y low) of a vertical list's item */
    public long a(int placeableIndex) {
        return offset & 0xFFFFFFFFL;
    }

    /** place(scope) */
    public void b(f2.f1_2 scope) {
    }
}
