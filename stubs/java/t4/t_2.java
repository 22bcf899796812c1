// Stand-in for Coil's SingletonImageLoader (renamed): a(context), also obtain(context), is the app's one image loader.
package t4;

import android.content.Context;

public final class t_2 {
    private static q_2 loader;

    public static synchronized q_2 a(Context context) {
        if (loader == null) loader = new q_2(context);
        return loader;
    }

    public static q_2 obtain(Context context) {
        return a(context);
    }
}
