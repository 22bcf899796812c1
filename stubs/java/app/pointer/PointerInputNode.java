// Stand-in for Compose UI's suspending pointer input node under an invented name: a PointerInputScope with its handler.
package app.pointer;

public class PointerInputNode implements c2.a0_2 {
    public androidx.compose.ui.input.pointer.PointerInputEventHandler pointerInputEventHandler;
}
