// Stand-in for androidx.compose.ui.window.Popup under the invented name app.popup.PopupHost (member show): the
// stand-in renderer lays the content over the window's content, at its bottom (the code's popups are sheets).
package app.popup;

import host.material.M3;

public final class PopupHost {
    private PopupHost() {
    }

    /** Popup(popupPositionProvider, onDismissRequest, properties, content) */
    public static void show(Object positionProvider, kotlin.jvm.functions.Function0 onDismissRequest, PopupConfig properties,
                            Object content, s0.e0_2 composer, int changed, int mask) {
        M3.node(composer, new host.material.OverlayPolicy(true, onDismissRequest), null, () -> M3.content(content, composer));
    }
}
