// Stand-in for Compose UI's SuspendingPointerInputModifierNode under an invented name.
package app.gesture;

public interface PointerNode {
    void resetPointerInput();
}
