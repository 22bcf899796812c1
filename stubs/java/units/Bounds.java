// Stand-in for Compose UI's Constraints members under an invented name, over the constraints as e3.a_2 packs them:
// isUnresolved is isZero (no room on a side), maxFirst and maxLast the max width and height.
package units;

public final class Bounds {
    private Bounds() {
    }

    public static boolean isUnresolved(long constraints) {
        return e3.a_2.h(constraints) == 0 || e3.a_2.g(constraints) == 0;
    }

    public static int maxFirst(long constraints) {
        return e3.a_2.h(constraints);
    }

    public static int maxLast(long constraints) {
        return e3.a_2.g(constraints);
    }
}
