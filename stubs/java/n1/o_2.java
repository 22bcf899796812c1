// Stand-in for Compose UI's FocusOwnerImpl under its renamed name: clearing focus clears the focused View of the
// stand-in renderer's activity.
package n1;

public class o_2 implements l_2 {
    /** clearFocus(focusDirection, force, refreshFocusEvents) */
    public boolean b(int focusDirection, boolean force, boolean refreshFocusEvents) {
        android.content.Context c = host.ui.ViewNode.context;
        android.view.View focused = c instanceof android.app.Activity ? ((android.app.Activity) c).getCurrentFocus() : null;
        if (focused != null) focused.clearFocus();
        return true;
    }
}
