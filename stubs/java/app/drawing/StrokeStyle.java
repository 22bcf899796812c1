// Stand-in for Compose UI's Stroke (DrawStyle) under an invented name.
package app.drawing;

public final class StrokeStyle extends r1.h_2 {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
