// Stand-in for a Material3 filled icon button tokens object: colour roles and disabled opacities.
package r0;

public final class j_2 {
    public static final f_2 a = f_2.Primary;
    public static final f_2 j = f_2.OnPrimary;
    public static final f_2 c = f_2.OnSurface;
    public static final float e = 0.12f;
    public static final f_2 f = f_2.OnSurface;
    public static final float g = 0.38f;

    private j_2() {
    }
}
