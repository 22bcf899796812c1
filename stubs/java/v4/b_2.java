// Stand-in for Coil's AsyncImageState (renamed): a model, b preview handler, c image loader.
package v4;

public final class b_2 {
    public final Object a;
    public final u4.a_2 b;
    public final t4.q_2 c;

    public b_2(Object model, u4.a_2 previewHandler, t4.q_2 imageLoader) {
        this.a = model;
        this.b = previewHandler;
        this.c = imageLoader;
    }
}
