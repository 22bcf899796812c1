// Stand-in for a foundation modifier node under an invented name that, once signalled, updates once a frame.
package app.interaction;

public class FrameLoopNode {
    public kotlinx.coroutines.CompletableDeferred<Object> signal;
    public Updater updater;

    public interface Updater {
        void update();
    }
}
