// Stand-in for foundation's RoundedCornerShapeKt under an invented name: a shape with all four corners rounded by dp.
package shape;

public final class Shapes {
    private Shapes() {
    }

    /** RoundedCornerShape(dp) */
    public static b0.d_2 rounded(float dp) {
        return b0.e_2.a(dp);
    }

    /** RoundedCornerShape(dp) */
    public static b0.d_2 roundedCorners(float dp) {
        return b0.e_2.a(dp);
    }
}
