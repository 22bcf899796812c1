// Stand-in for foundation's LegacyTextFieldState under an invented app-package name: its edit processor (hub, the
// SyncRepository kind that applies edit commands), its value and IME action callbacks, and the input session it has
// open (binding, set by SwitchLambda kind 0). Pending with SyncRepository.
package app.ui2;

import app.learning2.SyncRepository;

import layout.LayoutBinding;

public final class ContentState {
    public SyncRepository hub;
    public StudentSnapshot snapshot;
    public StudentSnapshot fallback;
    public LayoutBinding binding;
    // nothing sets it yet
    public boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }
}
