// Stand-in for androidx.compose.ui.window.DialogWrapper (h3.b0_2): a Dialog whose content View is k (DialogLayout).
package h3;

import android.content.Context;
import android.widget.FrameLayout;

public class b0_2 extends android.app.Dialog {
    public final Layout k;

    public b0_2(Context context) {
        super(context);
        k = new Layout(context);
        setContentView(k);
    }

    /** DialogLayout: disposeComposition (f) drops the content. */
    public static final class Layout extends FrameLayout {
        public Layout(Context context) {
            super(context);
        }

        public void f() {
            removeAllViews();
        }
    }
}
