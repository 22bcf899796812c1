// Stand-in for Coil's Options (renamed): the context, size, scale and cache policies of one load.
package h5;

public final class o_2 {
    public final android.content.Context a;
    public final i5.h_2 b;
    public final i5.g_2 c;
    public final b_2 d, e, f;

    public o_2(android.content.Context context, i5.h_2 size, i5.g_2 scale, b_2 memory, b_2 disk, b_2 network) {
        this.a = context;
        this.b = size;
        this.c = scale;
        this.d = memory;
        this.e = disk;
        this.f = network;
    }
}
