// Stand-in for Compose UI's FocusTargetNode under an invented name: its focus state; invalidateFocus recomputes
// nothing, the stand-in renderer's focus being the Views' own.
package app.focus;

public class FocusTarget extends app.modifier.ModifierNode {
    public FocusState focusState = FocusState.Inactive;

    public FocusState getFocusState() {
        return focusState;
    }

    public void invalidateFocus() {
    }
}
