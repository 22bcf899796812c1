// Stand-in for androidx.compose.ui.window.PopupPositionProvider: a popup's position from its anchor's bounds, the
// window's size, the layout direction and the popup's size.
package h3;

public interface i0_2 {
    long c(e3.k_2 anchorBounds, long windowSize, e3.m_2 layoutDirection, long popupContentSize);
}
