// Stand-in for Compose UI's Outline.Rounded under the invented name graphics.RoundedOutline.
package graphics;

public final class RoundedOutline extends ShapeOutline {
    public final geometry.RoundedRect roundRect;

    public RoundedOutline(geometry.RoundedRect roundRect) {
        this.roundRect = roundRect;
    }
}
