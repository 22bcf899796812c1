// Stand-in for androidx.navigationevent's NavigationEvent (a back gesture's state) under the invented name the
// handlers take; navevent.BackEventData is one.
package backhandling;

public class BackEvent {
    public final int swipeEdge;
    public final float progress, touchX, touchY;
    public final long frameTimeMillis;

    public BackEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
}
