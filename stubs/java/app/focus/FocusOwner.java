// Stand-in for Compose UI's FocusOwnerImpl under an invented name: the root target, the active target and
// clearFocus.
package app.focus;

public class FocusOwner {
    public final FocusTarget rootNode = new FocusTarget();
    public FocusTarget activeFocusTarget;

    public FocusTarget getActiveFocusTarget() {
        return activeFocusTarget;
    }

    public void clearFocus() {
        activeFocusTarget = null;
        rootNode.focusState = FocusState.Inactive;
    }
}
