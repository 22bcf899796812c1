// Stand-in for a state that a DisposableEffect keeps while it stays in the composition, under an invented name:
// release is its onDispose.
package tracking;

public interface Tracker {
    void release();
}
