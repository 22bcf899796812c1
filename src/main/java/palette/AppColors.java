package palette;

import app.theme.ThemeColors;

/**
 * The app's fixed button colours, for screens drawn outside a course theme: primary is the
 * default theme's primary green, the accent the brand blue.
 */
public final class AppColors {
    public static final long primary = p1.y_2.d(4278745697L);

    private AppColors() {
    }

    public static long accent() {
        return ThemeColors.brandBlue;
    }

    public static long secondary() {
        return ThemeColors.slateGray;
    }
}
