// Stand-in for foundation's text context-menu data provider (renamed j0.d_2): data() gives the menu's current items.
package j0;

public interface d_2 {
    f0.c_2 data();

    // position(destinationCoordinates), the menu's anchor as a packed Offset
    long G(f2.w_2 coordinates);
}
