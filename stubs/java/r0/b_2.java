// Stand-in for a Material3 button tokens object: the icon size (dp) and the container's shape key (p0.c3_2.a).
package r0;

public final class b_2 {
    public static final float a = 18f;
    public static final int b = p0.c3_2.FULL;

    private b_2() {
    }
}
