// Stand-in for Compose UI's CanvasDrawScope under the invented name drawing.CanvasScope: a PaintScope over its draw
// params (density, direction, canvas, size).
package drawing;

public class CanvasScope implements PaintScope {
    public final DrawParams drawParams = new DrawParams();
    public final context.DrawingContext drawContext = new context.DrawingContext(drawParams);

    @Override
    public long getSize() {
        return drawParams.size;
    }

    @Override
    public context.DrawingContext getDrawContext() {
        return drawContext;
    }

    @Override
    public float getDensity() {
        return drawParams.density == null ? 1f : drawParams.density.getDensity();
    }
}
