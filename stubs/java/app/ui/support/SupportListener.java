// Stand-in for a platform listener type under an invented name: what a SupportHolder's registry holds and SwitchingCallback kind 13 unregisters.
package app.ui.support;

public interface SupportListener {
}
