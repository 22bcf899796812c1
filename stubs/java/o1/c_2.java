// Stand-in for Compose UI's geometry Rect under its renamed name: left, top, right, bottom.
package o1;

public class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** isEmpty */
    public boolean isEmpty() {
        return a >= c || b >= d;
    }
}
