// Stand-in for the runtime's SnapshotStateObserver scope map under an invented name: reads waiting to be recorded,
// the listeners of each state read (one, or an l.SetStore of them) and the listeners a change invalidated.
package app.runtime;

public class ObserverHub {
    public final java.util.List<ObservedEntry> pending = new java.util.ArrayList<>();
    public final app.collection.MultiValueMap scopeValues = new app.collection.MultiValueMap();
    public final l.SetStore invalidated = new l.SetStore();
}
