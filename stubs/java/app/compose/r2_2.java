// Stand-in for Material3's RippleKt (app.compose.r2_2): ripple$default(radius, mask).
package app.compose;

public final class r2_2 {
    private r2_2() {
    }

    public static s2_2 a(float radius, int mask) {
        return new s2_2(radius);
    }
}
