// Stand-in for Compose UI's Placeable.PlacementScope under an invented name; the renamed f2.f1_2 is one.
package layout;

public abstract class PlacementContext {
    /** place(placeable, x, y) */
    public static void place(PlacementContext scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
