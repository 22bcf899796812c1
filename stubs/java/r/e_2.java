// Stand-in for the Material3 context menu's tokens (r.e_2), in dp: icon size (j), divider thickness (k) and the
// divider's vertical padding (l).
package r;

public final class e_2 {
    public static final float j = 24f;
    public static final float k = 1f;
    public static final float l = 8f;

    private e_2() {
    }
}
