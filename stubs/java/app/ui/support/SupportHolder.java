// Stand-in for a listener owner under an invented name: its registry holds SupportListeners; SwitchingCallback kind 13 (a disposal) unregisters one.
package app.ui.support;

public class SupportHolder {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final java.util.concurrent.CopyOnWriteArrayList<SupportListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void unregister(SupportListener listener) {
            listeners.remove(listener);
        }
    }
}
