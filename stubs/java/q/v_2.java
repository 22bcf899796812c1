// Stand-in for androidx.compose.foundation.BorderStroke (width in dp, colour).
package q;

public class v_2 {
    public final float a;
    public final long b;

    public v_2(float width, long color) {
        this.a = width;
        this.b = color;
    }
}
