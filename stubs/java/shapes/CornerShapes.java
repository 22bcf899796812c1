// Stand-in for foundation's RoundedCornerShapeKt under an invented name: a shape with all four corners rounded by dp.
package shapes;

public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(dp) */
    public static b0.d_2 rounded(float dp) {
        return b0.e_2.a(dp);
    }
}
