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

    // translate(offset), the packed Offset's x (high 32 bits) and y (low 32 bits) added to both edges
    public c_2 translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new c_2(a + x, b + y, c + x, d + y);
    }
}
