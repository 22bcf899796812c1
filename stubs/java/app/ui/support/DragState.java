// Stand-in for foundation's draggable state under an invented name: the drag delta not yet handed to onDelta.
package app.ui.support;

public class DragState {
    public float pendingDelta;
}
