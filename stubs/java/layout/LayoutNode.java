// Stand-in for Compose UI's LayoutCoordinates (a popup's parent layout) under an invented name.
package layout;

public interface LayoutNode {
    boolean isAttached();
}
