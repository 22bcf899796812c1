// Stand-in for Compose UI's AndroidPath under the invented name graphics.DrawPath: the renamed Path (p1.i_2) with the
// member names its callers use; path is the Android Path, rect the RectF it adds rectangles through.
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public class DrawPath extends p1.i_2 {
    public final Path path;
    public RectF rect;

    public DrawPath(Path path) {
        super(path);
        this.path = path;
    }

    public geometry.Bounds getBounds() {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return new geometry.Bounds(r.left, r.top, r.right, r.bottom);
    }

    public void reset() {
        path.reset();
    }

    /** op(path1, path2, operation): 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference */
    public boolean op(DrawPath first, DrawPath second, int operation) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        return path.op(first.path, second.path, ops[operation]);
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        path.close();
    }

    /** addRoundRect$default(path, roundRect) */
    public static void addRoundRect(DrawPath target, geometry.RoundedRect r) {
        long[] radii = {r.topLeftRadius, r.topRightRadius, r.bottomRightRadius, r.bottomLeftRadius};
        float[] corners = new float[8];
        for (int i = 0; i < 4; i++) {
            corners[2 * i] = Float.intBitsToFloat((int) (radii[i] >> 32));
            corners[2 * i + 1] = Float.intBitsToFloat((int) radii[i]);
        }
        target.path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), corners, Path.Direction.CCW);
    }
}
