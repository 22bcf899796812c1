// Stand-in for the SVG DOM's Box (invented name): left, top, width, height.
package geometry;

public final class RectBounds {
    public final float left, top, width, height;

    public RectBounds(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override public String toString() { return "[" + left + " " + top + " " + width + " " + height + "]"; }
}
