// Stand-in for Compose UI's LayoutCoordinatesKt under an invented name: the stand-in renderer's coordinates have no
// window position, so the visible bounds are the node's own size from the origin.
package app.layout;

public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    /** boundsInWindow(clipBounds) */
    public static app.geometry.FloatBounds visibleBounds(f2.w_2 coordinates, boolean clipBounds) {
        long size = coordinates.P();
        return new app.geometry.FloatBounds(0f, 0f, (int) (size >> 32), (int) size);
    }
}
