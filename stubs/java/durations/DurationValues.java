// Stand-in for kotlin.time.Duration's INFINITE and NEG_INFINITE (raw values: millisecond unit, MAX_MILLIS) under the
// invented name the files use.
package durations;

public final class DurationValues {
    public static final long positiveLimit = ((Long.MAX_VALUE / 2) << 1) + 1;
    public static final long negativeLimit = ((-(Long.MAX_VALUE / 2)) << 1) + 1;

    private DurationValues() {
    }
}
