// Stand-in for androidx.compose.ui.window.PopupProperties under the invented name app.popup.PopupConfig: carried,
// the overlay always takes focus and dismisses on a tap outside.
package app.popup;

public final class PopupConfig {
    public final boolean focusable;
    public final SecurePolicy securePolicy;
    public final boolean dismissOnClickOutside;

    public PopupConfig(boolean focusable, SecurePolicy securePolicy, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
