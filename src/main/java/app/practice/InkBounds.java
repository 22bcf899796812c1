package app.practice;

/**
 * The drawn ink box of the elapsed-time label (ElapsedInkBoundsMeasure's semantics key), in pixels.
 */
public final class InkBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public InkBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
