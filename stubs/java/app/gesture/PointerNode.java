// Stand-in for Compose UI's SuspendingPointerInputModifierNode under an invented name: a Density, its size in px
// (boundsSize, packed ints), the lock and list of its waiting handlers, its coroutine scope and resetPointerInput.
package app.gesture;

public interface PointerNode extends units.LayoutAnchor {
    void resetPointerInput();

    long getBoundsSize();

    Object getLock();

    java.util.List<Object> getHandlers();

    kotlinx.coroutines.CoroutineScope scope();
}
