// Stand-in for Compose UI's DrawScope under an invented name: size, dp to px and a few draw calls on the View's canvas.
package app.drawing;

public interface Canvas2 extends r1.d_2 {
    /** getSize */
    default long packedSize() {
        return d();
    }

    /** Dp.toPx */
    default float scale(float dp) {
        return y(dp);
    }

    /** drawPath$default(path, color, style) */
    static void drawPath(Canvas2 scope, app.graphics.PathBuilder path, long color, r1.e_2 style, int mask) {
        r1.d_2.F(scope, path, color, style, mask);
    }

    /** drawPath$default(path, brush, alpha, style): mask bit 4 takes alpha 1, bit 8 the fill */
    static void drawPath(Canvas2 scope, app.graphics.PathBuilder path, p1.o_2 brush, float alpha, r1.e_2 style, int mask) {
        android.graphics.Canvas c = r1.d_2.canvas(scope);
        if (c == null) return;
        android.graphics.Paint p = r1.d_2.paint(0L, (mask & 8) != 0 ? r1.g_2.a : style);
        p.setColor(brush.argb());
        if ((mask & 4) == 0) p.setAlpha(Math.round(p.getAlpha() * alpha));
        c.drawPath(path.a, p);
    }

    /** drawLine$default(color, start, end, strokeWidth, cap) */
    static void drawGlow(Canvas2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        r1.d_2.H(scope, color, start, end, strokeWidth, cap, mask);
    }

    /** drawCircle$default(color, radius, center, style) */
    static void drawBlob(Canvas2 scope, long color, float radius, long center, r1.e_2 style, int mask) {
        r1.d_2.f(scope, color, radius, center, style, mask);
    }

    /** drawRoundRect$default(color, topLeft, size, cornerRadius, style) */
    static void drawRing(Canvas2 scope, long color, long topLeft, long size, long cornerRadius, r1.e_2 style, int mask) {
        r1.d_2.k0(scope, color, topLeft, size, cornerRadius, style, mask);
    }
}
