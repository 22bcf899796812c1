// Stand-in for Coil's ImageRequest.Builder (renamed), R8 view: c = data, i/j/k = memory, disk and
// network cache policies; a() builds.
package h5;

import android.content.Context;

public class d_2 {
    public final Context a;
    public Object c;
    public b_2 i = b_2.ENABLED, j = b_2.ENABLED, k = b_2.ENABLED;

    public d_2(Context context) { this.a = context; }

    public d_2 data(Object data) { c = data; return this; }

    public g_2 a() { return new g_2(a, c, i, j, k); }
}
