// Stand-in for Compose UI's graphics Path (AndroidPath) under its renamed name; a is the Android Path.
package p1;

import android.graphics.Matrix;
import android.graphics.Path;

public class i_2 {
    public final Path a;
    public Matrix d;

    public i_2(Path path) {
        a = path;
    }

    /** close */
    public void c() {
        a.close();
    }

    /** cubicTo */
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** lineTo */
    public void f(float x, float y) {
        a.lineTo(x, y);
    }

    /** moveTo */
    public void g(float x, float y) {
        a.moveTo(x, y);
    }
}
