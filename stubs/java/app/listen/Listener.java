// Stand-in for a scope that the SnapshotStateObserver tells of a change to a state it read, under an invented name.
package app.listen;

public interface Listener {
}
