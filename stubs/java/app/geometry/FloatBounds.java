// Stand-in for Compose UI's geometry Rect (with Rect.Zero) under an invented name.
package app.geometry;

public final class FloatBounds extends o1.c_2 {
    public static final FloatBounds EMPTY = new FloatBounds(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
