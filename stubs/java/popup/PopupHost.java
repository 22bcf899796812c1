// Stand-in for Compose UI's PopupLayout (as its position provider sees it) under an invented name: its parent layout
// and the content size (null until measured; the stand-in renderer measures none).
package popup;

public class PopupHost {
    public layout.LayoutNode parentLayout;
    public Object popupContentSize;

    public static layout.LayoutNode parentLayout(PopupHost popup) {
        return popup.parentLayout;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }
}
