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
