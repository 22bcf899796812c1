// Stand-in for Coil's ImageRequest (renamed): a = context, b = data, and its cache policies.
package h5;

import android.content.Context;

public class g_2 {
    public final Context a;
    public final Object b;
    public final b_2 memoryCachePolicy, diskCachePolicy, networkCachePolicy;

    public g_2(Context context, Object data, b_2 memory, b_2 disk, b_2 network) {
        this.a = context;
        this.b = data;
        this.memoryCachePolicy = memory;
        this.diskCachePolicy = disk;
        this.networkCachePolicy = network;
    }
}
