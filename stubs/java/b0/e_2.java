// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp).
package b0;

public final class e_2 {
    public static final d_2 a;

    static {
        c_2 half = new c_2(50);
        a = new d_2(half, half, half, half);
    }

    private e_2() {
    }

    public static d_2 a(float dp) {
        c_2 c = new c_2(dp, true);
        return new d_2(c, c, c, c);
    }

    public static d_2 b(float topStart, float topEnd) {
        c_2 zero = new c_2(0f, true);
        return new d_2(new c_2(topStart, true), new c_2(topEnd, true), zero, zero);
    }
}
