// Stand-in for Coil's SubcomposeAsyncImageScope (renamed): a the box scope, b the painter,
// c content description, d alignment, e content scale.
package u4;

public final class q_2 {
    public final Object a;
    public final h_2 b;
    public final String c;
    public final Object d, e;

    public q_2(Object boxScope, h_2 painter, String contentDescription, Object alignment, Object contentScale) {
        this.a = boxScope;
        this.b = painter;
        this.c = contentDescription;
        this.d = alignment;
        this.e = contentScale;
    }
}
