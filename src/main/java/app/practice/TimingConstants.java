/*
 * Holds three static constants; both long values come from ColorUtils.packArgb applied to fixed
 * hex literals.
 */
package app.practice;

import graphics.ColorUtils;

public abstract class TimingConstants {
    public static final int RETRY_COUNT = 0;
    public static final long DEFAULT_TIMEOUT_MICROS = ColorUtils.packArgb(0xFFFBF1D8L);
    public static final long MAX_TIMEOUT_MICROS = ColorUtils.packArgb(0xFF806019L);
}
