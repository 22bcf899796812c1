// Stand-in for Compose UI's geometry Rect under the invented name geometry.Bounds: left, top, right and bottom.
package geometry;

public final class Bounds {
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
