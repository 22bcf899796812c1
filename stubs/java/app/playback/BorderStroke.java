// Stand-in for foundation's BorderStroke under an invented name; it is the renamed q.v_2.
package app.playback;

public final class BorderStroke extends q.v_2 {
    public BorderStroke(float width, long color) {
        super(width, color);
    }
}
