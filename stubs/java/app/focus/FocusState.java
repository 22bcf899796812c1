// Stand-in for Compose UI's FocusStateImpl under an invented name.
package app.focus;

public enum FocusState {
    Active, ActiveParent, Captured, Inactive
}
