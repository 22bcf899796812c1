// Stand-in for foundation's BringIntoViewResponderNode under its renamed name: the stand-in renderer has no layout
// coordinates to map a rectangle through, so the child's rectangle stands as given.
package z;

public class f_2 {
    /** bringIntoView's localRect(node, childCoordinates, boundsProvider) */
    public static Object K0(f_2 node, h2.h1_2 coordinates, c2.d_2 rectProvider) {
        return rectProvider.a();
    }

    // The node's responder, the ContentInViewNode that maps a child's rectangle for its parent
    public s.h_2 scroller;
}
