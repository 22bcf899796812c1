// Stand-in for Compose UI's PointerEvent under an invented name: its type (PointerEventType: Press 1, Release 2,
// Move 3, Enter 4, Exit 5, Scroll 6).
package app.gesture;

public class PointerEvent {
    public final int type;

    public PointerEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
