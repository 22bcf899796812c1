// Stand-in for the back-press dispatcher under its renamed name; p(dispatcher, callback) registers.
package b2;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public class d_2 extends backpress.BackPressedDispatcher {
    public d_2(Runnable fallback) { super(fallback); }

    public static Runnable p(d_2 dispatcher, Object callback) {
        if (callback instanceof b.y_2) return dispatcher.addCallback(((b.y_2) callback).a);
        return dispatcher.addCallback((OnBackPressedCallback) callback);
    }
}
