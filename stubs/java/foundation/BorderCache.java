// Stand-in for foundation's BorderCache under the invented name foundation.BorderCache: the reused path, mask bitmap,
// its canvas and draw scope.
package foundation;

public final class BorderCache {
    public graphics.DrawPath path;
    public graphics.BitmapImage bitmap;
    public graphics.BitmapCanvas canvas;
    public drawing.CanvasScope drawScope;
}
