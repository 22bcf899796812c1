// Stand-in for Compose UI's Outline.Generic under the invented name graphics.PathOutline.
package graphics;

public final class PathOutline extends ShapeOutline {
    public final DrawPath path;

    public PathOutline(DrawPath path) {
        this.path = path;
    }
}
