// Stand-in for Compose UI's IntSize.Zero (packed) under an invented name: the size of a node not yet placed.
package app.ui.support;

public final class LayoutMarkers {
    public static final long UNSET = 0L;
}
