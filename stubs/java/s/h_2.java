// Stand-in for foundation's ContentInViewNode under its renamed name: whether deltas keep their sign (t)
// and its scrolling logic (s_3).
package s;

public class h_2 {
    public boolean t = true;
    public k2 s_3;

    // The viewport's packed IntSize (IntSize.Zero until placed), and viewportSize.toSize() as packed floats
    public long size;

    public long viewportSize() {
        return ((long) Float.floatToRawIntBits((float) (int) (size >> 32)) << 32)
                | (Float.floatToRawIntBits((float) (int) size) & 0xFFFFFFFFL);
    }

    // relocationOffset(childBounds, containerSize): the packed Offset that brings the child's bounds into a
    // viewport of the packed Size, along the scrolling orientation (both axes while no scrolling logic is set)
    public long offsetFor(o1.c_2 bounds, long containerSize, long unused) {
        float width = Float.intBitsToFloat((int) (containerSize >> 32));
        float height = Float.intBitsToFloat((int) containerSize);
        boolean horizontal = s_3 == null || s_3.orientation == j1_2.Horizontal;
        boolean vertical = s_3 == null || s_3.orientation != j1_2.Horizontal;
        float x = horizontal ? scrollDistance(bounds.a, bounds.c - bounds.a, width) : 0f;
        float y = vertical ? scrollDistance(bounds.b, bounds.d - bounds.b, height) : 0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** BringIntoViewSpec's default calculateScrollDistance */
    public static float scrollDistance(float offset, float size, float containerSize) {
        float trailingEdge = offset + size;
        if (offset >= 0f && trailingEdge <= containerSize) return 0f;
        if (offset < 0f && trailingEdge > containerSize) return 0f;
        return Math.abs(offset) < Math.abs(trailingEdge - containerSize) ? offset : trailingEdge - containerSize;
    }

    // isAnimationRunning, set while the bring-into-view animation runs
    public boolean y;
}
