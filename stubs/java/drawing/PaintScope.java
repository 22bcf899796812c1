// Stand-in for Compose UI's DrawScope under the invented name drawing.PaintScope: what the code draws goes onto the
// Android Canvas of its draw context. The statics are the $default forms (mask bit i: argument i takes its default).
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public interface PaintScope extends unit.DensityInfo {
    long getSize();

    context.DrawingContext getDrawContext();

    default long getCenter() {
        long s = getSize();
        return pack(x(s) / 2, y(s) / 2);
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    /** drawArc(color, startAngle, sweepAngle, topLeft, size, style) */
    default void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, PaintStyle style) {
        Canvas c = canvas(this);
        if (c != null) c.drawArc(new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size)), startAngle,
                sweepAngle, false, paint(p1.y_2.C(color), style));
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static Canvas canvas(PaintScope scope) {
        graphics.DrawCanvas c = scope.getDrawContext().getCanvas();
        return c == null ? null : c.nativeCanvas;
    }

    static Paint paint(int argb, PaintStyle style) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(argb);
        if (style instanceof StrokeStyle) {
            StrokeStyle s = (StrokeStyle) style;
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(s.width);
            p.setStrokeMiter(s.miter);
            p.setStrokeCap(s.cap == 1 ? Paint.Cap.ROUND : s.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            p.setStrokeJoin(s.join == 1 ? Paint.Join.ROUND : s.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        }
        return p;
    }

    /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode) */
    static void drawRect(PaintScope scope, long color, long topLeft, long size, int mask) {
        Canvas c = canvas(scope);
        if (c == null) return;
        if ((mask & 2) != 0) topLeft = 0L;
        if ((mask & 4) != 0) size = pack(x(scope.getSize()) - x(topLeft), y(scope.getSize()) - y(topLeft));
        c.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(p1.y_2.C(color), FillStyle.INSTANCE));
    }

    /** drawPath(path, brush, alpha, style, colorFilter, blendMode) */
    static void drawPathWithBrush(PaintScope scope, graphics.DrawPath path, graphics.PaintBrush brush, float alpha, PaintStyle style, int mask) {
        Canvas c = canvas(scope);
        if (c == null || brush == null) return;
        Paint p = paint(brush.argb(), (mask & 8) != 0 ? FillStyle.INSTANCE : style);
        if ((mask & 4) == 0) p.setAlpha(Math.round(p.getAlpha() * alpha));
        c.drawPath(path.path, p);
    }

    /** drawPath(path, color, alpha, style, colorFilter, blendMode) */
    static void drawPathWithColor(PaintScope scope, graphics.DrawPath path, long color, PaintStyle style, int mask) {
        Canvas c = canvas(scope);
        if (c != null) c.drawPath(path.path, paint(p1.y_2.C(color), (mask & 8) != 0 ? FillStyle.INSTANCE : style));
    }

    /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) */
    static void drawCircle(PaintScope scope, long color, float radius, long center, PaintStyle style, int mask) {
        Canvas c = canvas(scope);
        if (c == null) return;
        if ((mask & 2) != 0) radius = Math.min(x(scope.getSize()), y(scope.getSize())) / 2;
        if ((mask & 4) != 0) center = scope.getCenter();
        c.drawCircle(x(center), y(center), radius, paint(p1.y_2.C(color), (mask & 16) != 0 ? FillStyle.INSTANCE : style));
    }

    /** drawImage(image, srcOffset, srcSize, dstOffset, dstSize, ...): offsets and sizes are packed int pairs */
    static void drawImage(PaintScope scope, graphics.BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha,
                          Object style, int blendMode, int mask) {
        Canvas c = canvas(scope);
        if (c == null) return;
        int sx = (int) (srcOffset >> 32), sy = (int) srcOffset;
        Rect src = new Rect(sx, sy, sx + (int) (srcSize >> 32), sy + (int) srcSize);
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        c.drawBitmap(image.bitmap, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
    }
}
