// Stand-in for foundation's BorderModifierNode under the invented name foundation.BorderNode: width (dp), brush, shape,
// and the lazily made cache the border drawing keeps.
package foundation;

public final class BorderNode {
    public float width;
    public graphics.PaintBrush brush;
    public graphics.SurfaceShape shape;
    public BorderCache cache;

    public BorderNode(float width, graphics.PaintBrush brush, graphics.SurfaceShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
