// Stand-in for androidx.compose.material3.ShapesKt: LocalShapes, and a shape by its ShapeKeyTokens key.
package p0;

public final class c3_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> new b3_2(b0.e_2.a(4), b0.e_2.a(8), b0.e_2.a(12), b0.e_2.a(16), b0.e_2.a(28)));

    /** The keys of a: extra small to extra large are 0 to 4 */
    public static final int FULL = 5;

    public static p1.l0_2 a(int key, s0.e0_2 composer) {
        b3_2 shapes = (b3_2) composer.l(a);
        switch (key) {
            case 0: return shapes.a;
            case 1: return shapes.b;
            case 2: return shapes.c;
            case 3: return shapes.d;
            case 4: return shapes.e;
            default: return b0.e_2.a;
        }
    }

    private c3_2() {
    }
}
