package app.practice;

/**
 * Drawing helpers of the line icons, on a 24-unit grid. packOffset scales the grid to the canvas
 * width and height separately; gridOffset scales both axes by the same unit.
 */
public final class Drawables {
    private Drawables() {
    }

    public static long packOffset(r1.d_2 canvas, float x, float y) {
        float width = Float.intBitsToFloat((int) (canvas.d() >> 32));
        float height = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL));
        return (long) Float.floatToRawIntBits(width * x / 24.0F) << 32 | Float.floatToRawIntBits(height * y / 24.0F) & 0xffffffffL;
    }

    public static long gridOffset(float unit, float x, float y) {
        return (long) Float.floatToRawIntBits(unit * x) << 32 | Float.floatToRawIntBits(unit * y) & 0xffffffffL;
    }

    // A round-capped line between two grid points.
    public static void drawStrokeLine(r1.d_2 canvas, long color, float strokeWidth, float x1, float y1, float x2, float y2) {
        r1.d_2.H(canvas, color, packOffset(canvas, x1, y1), packOffset(canvas, x2, y2), strokeWidth, 1, 480);
    }

    public static void drawGridLine(r1.d_2 canvas, long color, float strokeWidth, float unit, float x1, float y1, float x2, float y2) {
        r1.d_2.H(canvas, color, gridOffset(unit, x1, y1), gridOffset(unit, x2, y2), strokeWidth, 1, 480);
    }

    // An outlined circle around a grid point; the radius is in grid units of the canvas width.
    public static void drawBarSegment(r1.d_2 canvas, long color, float strokeWidth, float x, float y, float radius) {
        float width = Float.intBitsToFloat((int) (canvas.d() >> 32));
        r1.d_2.f(canvas, color, width * radius / 24.0F, packOffset(canvas, x, y), new r1.h_2(strokeWidth, 0.0F, 0, 0, 30), 104);
    }
}
