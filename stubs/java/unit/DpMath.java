// Stand-in for Compose UI's Dp.equals (on the unboxed float) under the invented name unit.DpMath.
package unit;

public final class DpMath {
    private DpMath() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
