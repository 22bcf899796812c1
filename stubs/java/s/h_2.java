// Stand-in for foundation's ContentInViewNode under its renamed name: whether deltas keep their sign (t)
// and its scrolling logic (s_3).
package s;

public class h_2 {
    public boolean t = true;
    public k2 s_3;

    // internals: the viewport's packed IntSize (IntSize.Zero until placed), and viewportSize.toSize() as packed floats
    public long size;

    public long viewportSize() {
        return ((long) Float.floatToRawIntBits((float) (int) (size >> 32)) << 32)
                | (Float.floatToRawIntBits((float) (int) size) & 0xFFFFFFFFL);
    }
}
