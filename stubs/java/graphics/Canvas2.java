// Stand-in for Compose UI's DrawTransform under an invented name: translate, scale and rotate act on the Android
// canvas being drawn on (none: nothing to move).
package graphics;

public class Canvas2 {
    public android.graphics.Canvas canvas;

    public void translate(float left, float top) {
        if (canvas != null) {
            canvas.translate(left, top);
        }
    }

    public void scale(float scaleX, float scaleY) {
        if (canvas != null) {
            canvas.scale(scaleX, scaleY);
        }
    }

    public void rotate(float degrees) {
        if (canvas != null) {
            canvas.rotate(degrees);
        }
    }
}
