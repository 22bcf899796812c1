// Stand-in for Compose UI's Measurable (with its intrinsic measurements) under its renamed name.
package f2;

public interface r0_2 {
    /** measure(constraints) */
    g1_2 e(long constraints);

    /** maxIntrinsicHeight(width) */
    default int S(int width) {
        return 0;
    }

    /** maxIntrinsicWidth(height) */
    default int X(int height) {
        return 0;
    }

    /** minIntrinsicHeight(width) */
    default int c0(int width) {
        return 0;
    }

    /** minIntrinsicWidth(height) */
    default int g(int height) {
        return 0;
    }
}
