// Stand-in for Compose UI's LayoutCoordinates under an invented name.
package app.layout;

public interface LayoutNode extends f2.w_2 {
    /** localToRoot(offset): the stand-in renderer keeps no positions, so the offset comes back as given */
    default long toRootOffset(long offset) {
        return offset;
    }
}
