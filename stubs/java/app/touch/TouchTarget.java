// Stand-in for Compose UI's ViewConfiguration under an invented name: size is the minimum touch target (48 x 48 dp,
// a packed DpSize).
package app.touch;

public class TouchTarget {
    public long size() {
        return (long) Float.floatToRawIntBits(48f) << 32 | (Float.floatToRawIntBits(48f) & 0xFFFFFFFFL);
    }
}
