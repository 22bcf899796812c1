// Stand-in for coil-compose's request helpers (renamed): d(model, scale, composer, changed) is
// requestOf (a request as is, else one for the model in the host's context), g validates it,
// a(composer) the current equality delegate.
package v4;

public final class j_2 {
    public static h5.g_2 d(Object model, Object contentScale, s0.e0_2 composer, int changed) {
        if (model instanceof h5.g_2) return (h5.g_2) model;
        return new h5.d_2(host.ui.ViewNode.context).data(model).a();
    }

    public static void g(h5.g_2 request) {
        Object data = request.b;
        if (data instanceof h5.d_2) throw new IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
    }

    public static u4.k_2 a(s0.e0_2 composer) { return u4.k_2.a_3; }
}
