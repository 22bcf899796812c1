// Stand-in for foundation's RoundedCornerShapeKt under an invented name: a shape with all four corners rounded by dp.
package shape;

public final class PaddingValues {
    private PaddingValues() {
    }

    /** RoundedCornerShape(dp) */
    public static b0.d_2 all(float dp) {
        return b0.e_2.a(dp);
    }

    /** RoundedCornerShape(dp) */
    public static b0.d_2 of(float dp) {
        return b0.e_2.a(dp);
    }

    /** RoundedCornerShape(dp) */
    public static b0.d_2 rounded(float dp) {
        return b0.e_2.a(dp);
    }

    /** RoundedCornerShape(dp) */
    public static b0.d_2 roundedShape(float dp) {
        return b0.e_2.a(dp);
    }
}
