// Stand-in for Compose UI's DrawContext under the invented name context.DrawingContext: the canvas and size of its
// scope's draw params; transform is the scope's DrawTransform (ui.TransformHandle).
package context;

public final class DrawingContext {
    final drawing.DrawParams params;
    public Object transform = new ui.TransformHandle(this);

    public DrawingContext(drawing.DrawParams params) {
        this.params = params;
    }

    public graphics.DrawCanvas getCanvas() {
        return params.canvas;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }
}
