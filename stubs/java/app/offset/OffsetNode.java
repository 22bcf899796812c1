// Stand-in for foundation's OffsetNode (Modifier.offset in dp) under an invented name: x, y and whether the offset
// follows the layout direction (rtlAware).
package app.offset;

public class OffsetNode extends app.modifier.Node {
    public float x;
    public float y;
    public boolean rtlAware;

    public OffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
