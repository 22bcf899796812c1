// Stand-in for a Material3 standard icon button tokens object: colour roles and disabled opacities.
package r0;

public final class r_2 {
    public static final f_2 c = f_2.OnSurfaceVariant;
    public static final f_2 a = f_2.OnSurface;
    public static final float b = 0.38f;
    public static final f_2 K = f_2.OnSurface;
    public static final float L = 0.38f;

    private r_2() {
    }
}
