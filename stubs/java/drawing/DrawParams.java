// Stand-in for Compose UI's CanvasDrawScope.DrawParams under the invented name drawing.DrawParams.
package drawing;

public final class DrawParams {
    public unit.DensityInfo density;
    public unit.Direction layoutDirection = unit.Direction.Ltr;
    public graphics.DrawCanvas canvas;
    public long size;

    public long getSize() {
        return size;
    }

    public unit.Direction getLayoutDirection() {
        return layoutDirection;
    }
}
