// Stand-in for foundation's press event (sent on a gesture channel after onPress) under an invented name (also under
// its renamed name i0.f_2): the node it came from and the press position (a packed Offset).
package gesture;

public class GestureEvent {
    public GestureHandler node;
    public long offset;

    public GestureEvent() {
    }

    public GestureEvent(GestureHandler node, long offset) {
        this.node = node;
        this.offset = offset;
    }
}
