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
}
