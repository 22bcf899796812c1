// Stand-in for Compose UI's DrawTransform (the draw context's transform) under the invented name ui.TransformHandle:
// translate and scale about a pivot (packed floats) on the context's canvas.
package ui;

public final class TransformHandle {
    private final context.DrawingContext context;

    public TransformHandle(context.DrawingContext context) {
        this.context = context;
    }

    public void translate(float x, float y) {
        graphics.DrawCanvas c = context.getCanvas();
        if (c != null) c.nativeCanvas.translate(x, y);
    }

    public void scale(float x, float y, long pivot) {
        graphics.DrawCanvas c = context.getCanvas();
        if (c != null) c.nativeCanvas.scale(x, y, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
