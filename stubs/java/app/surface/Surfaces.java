// Stand-in for material3's Surface under the invented name app.surface.Surfaces (member surface): hands on to
// p0.g3_2 with the default colours.
package app.surface;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object modifier, Object shape, Object content, s0.e0_2 composer, int changed) {
        p0.g3_2.a(modifier instanceof i1.o_2 ? (i1.o_2) modifier : null, shape instanceof p1.l0_2 ? (p1.l0_2) shape : null,
                0L, 0L, 0f, 0f, null, content, composer, changed, 4 | 8 | 64);
    }
}
