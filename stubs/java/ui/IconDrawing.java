// Stand-in for the line-icon drawing helpers of TaskLambda's icon painter (Compose DrawScope calls): positions and
// sizes are fractions of the scope size, drawn on the scope's Android canvas. Every icon takes one plain colour.
package ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import drawing.PaintScope;
import drawing.StrokeStyle;

public final class IconDrawing {
    private IconDrawing() {
    }

    public static long colorOf(IconKind icon) {
        return 0xFF3D6AE0L << 32;
    }

    /** The point at (fx, fy) of the scope size, packed as an Offset. */
    public static long offsetOf(PaintScope scope, float fx, float fy) {
        long size = scope.getSize();
        return PaintScope.pack(PaintScope.x(size) * fx, PaintScope.y(size) * fy);
    }

    /** A round-capped line from (x1, y1) to (x2, y2). */
    public static void drawLine(PaintScope scope, long color, float width, float x1, float y1, float x2, float y2) {
        Canvas canvas = PaintScope.canvas(scope);
        if (canvas == null) return;
        Paint paint = PaintScope.paint(p1.y_2.C(color), new StrokeStyle(width, 0f, 1, 0, 26));
        long size = scope.getSize();
        float w = PaintScope.x(size), h = PaintScope.y(size);
        canvas.drawLine(w * x1, h * y1, w * x2, h * y2, paint);
    }

    /** The outline of the box at (x, y) with width bw and height bh. */
    public static void drawBox(PaintScope scope, long color, StrokeStyle stroke, float x, float y, float bw, float bh) {
        Canvas canvas = PaintScope.canvas(scope);
        if (canvas == null) return;
        long size = scope.getSize();
        float w = PaintScope.x(size), h = PaintScope.y(size);
        float radius = stroke.width;
        canvas.drawRoundRect(w * x, h * y, w * (x + bw), h * (y + bh), radius, radius, PaintScope.paint(p1.y_2.C(color), stroke));
    }
}
