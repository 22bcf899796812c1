// Stand-in for foundation's DragEvent.DragDelta under an invented name: the packed delta and whether the axis is reversed.
package app.ui.support;

public class DragEvent {
    public final long delta;
    public final boolean reverse;

    public DragEvent(long delta, boolean reverse) {
        this.delta = delta;
        this.reverse = reverse;
    }
}
