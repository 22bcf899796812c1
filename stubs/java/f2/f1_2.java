// Stand-in for Compose UI's Placeable.PlacementScope under its renamed name.
package f2;

public abstract class f1_2 extends layout.PlacementContext {
    /** motionFrameOfReferencePlacement */
    public boolean d;

    /** place(placeable, x, y) */
    public static void j(f1_2 scope, g1_2 placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    /** placeRelative(placeable, x, y) */
    public static void l(f1_2 scope, g1_2 placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    /** place(placeable, IntOffset) */
    public static void i(f1_2 scope, g1_2 placeable, long offset) {
        placeable.placeAt((int) (offset >> 32), (int) offset);
    }
}
