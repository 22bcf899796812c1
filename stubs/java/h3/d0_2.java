// Stand-in for androidx.compose.ui.window.PopupLayout (h3.d0_2): the View that holds a popup's content. The stand-in
// renderer shows popups as overlays over the activity's content, so it has no window position of its own.
package h3;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class d0_2 extends FrameLayout {
    /** the window manager */
    public final WindowManager s;
    /** the anchor View (composeView) */
    public final View p;
    /** the anchor's last position on screen */
    public final int[] F = new int[2];

    public d0_2(View anchor) {
        super(anchor.getContext());
        this.p = anchor;
        this.s = (WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /** disposeComposition: the content goes. */
    public void f() {
        removeAllViews();
    }

    /** updatePosition: an overlay follows its parent's layout. */
    public void p() {
        requestLayout();
    }
}
