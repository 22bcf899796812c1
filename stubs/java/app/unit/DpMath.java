// Stand-in for Compose UI's Dp.equals under an invented name: two Dp values are the same when their floats compare
// equal (NaN, Dp.Unspecified, equals itself).
package app.unit;

public final class DpMath {
    private DpMath() {
    }

    public static boolean sameValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
