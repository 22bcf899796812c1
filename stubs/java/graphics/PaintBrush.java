// Stand-in for Compose UI's SolidColor (a Brush) under the invented name graphics.PaintBrush.
package graphics;

public class PaintBrush extends p1.o_2 {
    public final long color;

    public PaintBrush(long color) {
        this.color = color;
    }

    @Override
    public int argb() {
        return p1.y_2.C(color);
    }
}
