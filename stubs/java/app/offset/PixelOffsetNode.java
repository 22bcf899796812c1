// Stand-in for foundation's second offset node (Modifier.absoluteOffset) under an invented name: x, y and
// rtlAware.
package app.offset;

public class PixelOffsetNode extends app.modifier.Node {
    public float x;
    public float y;
    public boolean rtlAware;

    public PixelOffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
