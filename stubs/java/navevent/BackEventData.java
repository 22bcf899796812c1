// Stand-in for androidx.navigationevent's NavigationEvent (a back gesture's state) under the invented name the files use.
package navevent;

public final class BackEventData extends backhandling.BackEvent {
    public BackEventData(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        super(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }
}
