// Stand-in for Coil's ImageRequest.Defaults (renamed): a file system, b/c/d interceptor, fetcher and
// decoder contexts, e/f/g memory, disk and network cache policies, h/i/j placeholder, error and
// fallback factories, k size resolver, l scale, m precision, n extras.
package h5;

public final class e_2 {
    public final e8.o_2 a;
    public final i6.g_2 b, c, d;
    public final b_2 e, f, g;
    public final t6.l_2 h, i, j;
    public final i5.i_2 k;
    public final i5.g_2 l;
    public final i5.d_2 m;
    public final Object n;

    public e_2(e8.o_2 fileSystem, i6.g_2 interceptorContext, i6.g_2 fetcherContext, i6.g_2 decoderContext,
            b_2 memoryCachePolicy, b_2 diskCachePolicy, b_2 networkCachePolicy,
            t6.l_2 placeholderFactory, t6.l_2 errorFactory, t6.l_2 fallbackFactory,
            i5.i_2 sizeResolver, i5.g_2 scale, i5.d_2 precision, Object extras) {
        this.a = fileSystem;
        this.b = interceptorContext;
        this.c = fetcherContext;
        this.d = decoderContext;
        this.e = memoryCachePolicy;
        this.f = diskCachePolicy;
        this.g = networkCachePolicy;
        this.h = placeholderFactory;
        this.i = errorFactory;
        this.j = fallbackFactory;
        this.k = sizeResolver;
        this.l = scale;
        this.m = precision;
        this.n = extras;
    }
}
