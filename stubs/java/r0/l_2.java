// Stand-in for a Material3 outlined icon button tokens object: colour roles.
package r0;

public final class l_2 {
    public static final f_2 a = f_2.Surface;
    public static final f_2 g = f_2.Primary;
    public static final f_2 c = f_2.OnSurface;
    public static final f_2 d = f_2.OnSurface;

    private l_2() {
    }
}
