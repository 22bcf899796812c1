// Stand-in for Compose UI's Placeable.PlacementScope with its density under an invented name: toPixels rounds dp
// to px; place and placeRelative put a placeable at x, y (the stand-in renderer lays out left to right).
package app.layout;

public class Placer {
    public final float density;

    public Placer(float density) {
        this.density = density;
    }

    public int toPixels(float dp) {
        return Math.round(dp * density);
    }

    public static void place(Placer scope, layout.Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public static void placeRelative(Placer scope, layout.Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
