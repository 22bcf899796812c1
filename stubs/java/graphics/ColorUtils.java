// Stand-in for Compose UI's Color(argb) under an invented name (the member names of every dialect).
package graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return p1.y_2.d(argb);
    }

    public static long color(long argb) {
        return p1.y_2.d(argb);
    }

    public static long packArgb(long argb) {
        return p1.y_2.d(argb);
    }

    /** Modifier.graphicsLayer$default: carried, not applied */
    public static host.ui.Mod padded(i1.o_2 modifier, float a, float b, Object shape, int mask) {
        return host.ui.Mod.of(modifier);
    }

    /** Modifier.pointerInput(key, block): carried, not run by the stand-in renderer */
    public static host.ui.Mod pointerInputModifier(i1.o_2 modifier, Object block) {
        return host.ui.Mod.of(modifier);
    }

    // drawOutline(outline, color) on the scope's canvas
    public static void draw(app.drawing.Canvas2 scope, ShapeOutline outline, long color) {
        android.graphics.Canvas c = r1.d_2.canvas(scope);
        if (c == null) return;
        android.graphics.Paint p = r1.d_2.paint(color, null);
        if (outline instanceof RectOutline) {
            geometry.Bounds r = ((RectOutline) outline).rect;
            c.drawRect(r.left, r.top, r.right, r.bottom, p);
        } else if (outline instanceof RoundedOutline) {
            geometry.RoundedRect r = ((RoundedOutline) outline).roundRect;
            float rx = Float.intBitsToFloat((int) (r.topLeftRadius >> 32)), ry = Float.intBitsToFloat((int) r.topLeftRadius);
            c.drawRoundRect(r.left, r.top, r.right, r.bottom, rx, ry, p);
        } else if (outline instanceof PathOutline) {
            c.drawPath(((PathOutline) outline).path.path, p);
        }
    }
}
