// Stand-in for androidx.compose.ui.window.SecureFlagPolicy under the invented name app.popup.SecurePolicy.
package app.popup;

public enum SecurePolicy {
    Inherit,
    SecureOn,
    SecureOff
}
