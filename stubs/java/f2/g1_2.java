// Stand-in for Compose UI's Placeable under its renamed name: d and e are its measured width and height.
package f2;

public abstract class g1_2 extends layout.Placeable {
    public int d;
    public int e;

    /** Sets the measured size (d, e; width, height). */
    protected void measured(int width, int height) {
        d = this.width = width;
        e = this.height = height;
    }
}
