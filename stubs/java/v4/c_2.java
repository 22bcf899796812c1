// Stand-in for coil-compose's ContentPainterElement (renamed): the modifier that paints an async image's request;
// carried, since the stand-in renderer shows the image's placeholder (v4.i_2).
package v4;

public final class c_2 implements i1.o_2 {
    public final h5.g_2 request;
    public final t4.q_2 imageLoader;
    public final u4.a_2 previewHandler;
    public final t6.l_2 onState;
    public final i1.c_2 alignment;
    public final f2.i_2 contentScale;
    public final u4.k_2 equality;

    public c_2(h5.g_2 request, t4.q_2 imageLoader, u4.a_2 previewHandler, t6.l_2 onState, i1.c_2 alignment,
               f2.i_2 contentScale, u4.k_2 equality) {
        this.request = request;
        this.imageLoader = imageLoader;
        this.previewHandler = previewHandler;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.equality = equality;
    }
}
