// Stand-in for a read waiting in the SnapshotStateObserver's scope map under an invented name: the state and its listener.
package app.runtime;

public final class ObservedEntry {
    public final Object value;
    public final app.listen.Listener listener;

    public ObservedEntry(Object value, app.listen.Listener listener) {
        this.value = value;
        this.listener = listener;
    }
}
