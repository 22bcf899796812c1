// Stand-in for Compose UI's Placeable under its renamed name: d and e are its measured width and height.
package f2;

public abstract class g1_2 {
    public int d;
    public int e;

    /** placeAt: puts this at x, y in its parent. */
    protected void placeAt(int x, int y) {
    }
}
