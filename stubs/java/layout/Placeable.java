// Stand-in for Compose UI's Placeable under an invented name: the renamed f2.g1_2 is one (width and height here are
// its d and e).
package layout;

public abstract class Placeable {
    public int width;
    public int height;

    /** placeAt: puts this at x, y in its parent. */
    public void placeAt(int x, int y) {
    }
}
