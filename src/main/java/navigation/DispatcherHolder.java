/*
 * Pairs an optional EmojiCatalog with an optional BackPressedDispatcher, and construction fails
 * unless at least one of them is supplied.
 */
package navigation;

import androidx.lifecycle.t0_2;

import app.ui.EmojiCatalog;

import backpress.BackPressedDispatcher;

public final class DispatcherHolder {
    public final BackPressedDispatcher backPressedDispatcher;
    public final EmojiCatalog navigationDispatcher;

    public DispatcherHolder(EmojiCatalog navigationDispatcher, BackPressedDispatcher backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // The conditional yields the first non-null reference, so the check fails only when both
        // are null; if t0_2.o returns, throw null raises a NullPointerException.
        if ((navigationDispatcher == null ? backPressedDispatcher : navigationDispatcher) == null) {
            t0_2.o("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
