// Stand-in for Compose UI's IntSize.toSize under the invented name convert.SizeConversions: packed ints (width high,
// height low) to packed floats.
package convert;

public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toSize(long intSize) {
        float w = (int) (intSize >> 32), h = (int) intSize;
        return (long) Float.floatToRawIntBits(w) << 32 | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
