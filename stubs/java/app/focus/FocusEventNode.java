// Stand-in for Compose UI's FocusEventModifierNode under an invented name.
package app.focus;

public interface FocusEventNode {
    void onFocusEvent(FocusState state);
}
