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
}
