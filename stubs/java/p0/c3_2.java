// Stand-in for androidx.compose.material3.ShapesKt: LocalShapes.
package p0;

public final class c3_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> new b3_2(b0.e_2.a(4), b0.e_2.a(8), b0.e_2.a(12), b0.e_2.a(16), b0.e_2.a(28)));

    private c3_2() {
    }
}
