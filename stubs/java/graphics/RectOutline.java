// Stand-in for Compose UI's Outline.Rectangle under the invented name graphics.RectOutline.
package graphics;

public final class RectOutline extends ShapeOutline {
    public final geometry.Bounds rect;

    public RectOutline(geometry.Bounds rect) {
        this.rect = rect;
    }
}
