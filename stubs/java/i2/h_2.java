// Stand-in for Compose UI's platform ClipboardManager (renamed i2.h_2): setClip (a) puts the clip on the system clipboard.
package i2;

import android.content.ClipData;
import android.content.ClipboardManager;

public class h_2 {
    public final ClipboardManager b;

    public h_2(ClipboardManager manager) {
        this.b = manager;
    }

    public void a(ClipData clip) {
        b.setPrimaryClip(clip);
    }
}
