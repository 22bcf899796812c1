// Stand-in for Compose UI's DrawScope under its renamed name: what the code draws goes onto an Android Canvas.
package r1;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface d_2 extends e3.c_2 {
    /** getSize: width and height floats packed in a long */
    long d();

    /** getDrawContext */
    a3.o_2 D();

    default e3.m_2 getLayoutDirection() {
        return e3.m_2.Ltr;
    }

    /** getCenter */
    default long U() {
        long s = d();
        return pack(Float.intBitsToFloat((int) (s >> 32)) / 2, Float.intBitsToFloat((int) s) / 2);
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static float unpackX(long p) {
        return Float.intBitsToFloat((int) (p >> 32));
    }

    static float unpackY(long p) {
        return Float.intBitsToFloat((int) p);
    }

    static Canvas canvas(d_2 scope) {
        p1.q_2 c = scope.D().e();
        return c == null ? null : c.a;
    }

    static Paint paint(long color, e_2 style) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(p1.y_2.C(color));
        if (style instanceof h_2) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(((h_2) style).a);
        }
        return p;
    }

    /** drawPath$default(path, color, alpha, style, ...): mask bit 8 takes the default style */
    static void F(d_2 scope, p1.i_2 path, long color, e_2 style, int mask) {
        Canvas c = canvas(scope);
        if (c != null) c.drawPath(path.a, paint(color, (mask & 8) != 0 ? g_2.a : style));
    }

    /** drawLine$default(color, start, end, strokeWidth, cap, ...): mask bits 8, 16 take the defaults */
    static void H(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Canvas c = canvas(scope);
        if (c == null) return;
        Paint p = paint(color, null);
        p.setStrokeWidth((mask & 8) != 0 ? 0f : strokeWidth);
        if ((mask & 16) != 0) cap = 0;
        p.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        c.drawLine(unpackX(start), unpackY(start), unpackX(end), unpackY(end), p);
    }

    /** drawImage$default: the stand-in renderer has no bitmap to draw */
    static void M(d_2 scope, Object image, long srcOffset, long srcSize, long dstSize, float alpha, Object colorFilter, int a, int mask) {
    }

    /** drawCircle$default(color, radius, center, alpha, style, ...): mask bits 2, 4, 16 take the defaults */
    static void f(d_2 scope, long color, float radius, long center, e_2 style, int mask) {
        Canvas c = canvas(scope);
        if (c == null) return;
        if ((mask & 2) != 0) radius = Math.min(unpackX(scope.d()), unpackY(scope.d())) / 2;
        if ((mask & 4) != 0) center = scope.U();
        c.drawCircle(unpackX(center), unpackY(center), radius, paint(color, (mask & 16) != 0 ? g_2.a : style));
    }

    /** drawRoundRect$default(color, topLeft, size, cornerRadius, style, ...): mask bits 2, 4, 8, 16 take the defaults */
    static void k0(d_2 scope, long color, long topLeft, long size, long cornerRadius, e_2 style, int mask) {
        Canvas c = canvas(scope);
        if (c == null) return;
        if ((mask & 2) != 0) topLeft = 0L;
        if ((mask & 4) != 0) size = pack(unpackX(scope.d()) - unpackX(topLeft), unpackY(scope.d()) - unpackY(topLeft));
        if ((mask & 8) != 0) cornerRadius = 0L;
        float l = unpackX(topLeft);
        float t = unpackY(topLeft);
        c.drawRoundRect(new RectF(l, t, l + unpackX(size), t + unpackY(size)), unpackX(cornerRadius), unpackY(cornerRadius),
                paint(color, (mask & 16) != 0 ? g_2.a : style));
    }

    /** drawRect$default(brush, topLeft, size, alpha, style, ...): mask bits 2, 4, 16 take the defaults */
    static void u(d_2 scope, p1.o_2 brush, long topLeft, long size, float alpha, e_2 style, int mask) {
        Canvas c = canvas(scope);
        if (c == null) return;
        if ((mask & 2) != 0) topLeft = 0L;
        if ((mask & 4) != 0) size = pack(unpackX(scope.d()) - unpackX(topLeft), unpackY(scope.d()) - unpackY(topLeft));
        Paint p = paint(0, (mask & 16) != 0 ? g_2.a : style);
        p.setColor(brush.argb());
        float l = unpackX(topLeft);
        float t = unpackY(topLeft);
        c.drawRect(l, t, l + unpackX(size), t + unpackY(size), p);
    }

    /** drawArc(color, startAngle, sweepAngle, topLeft, size, style) */
    default void i0(long color, float startAngle, float sweepAngle, long topLeft, long size, e_2 style) {
        Canvas c = canvas(this);
        if (c == null) return;
        float l = unpackX(topLeft);
        float t = unpackY(topLeft);
        c.drawArc(new RectF(l, t, l + unpackX(size), t + unpackY(size)), startAngle, sweepAngle, false, paint(color, style));
    }
}
