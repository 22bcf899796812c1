// Stand-in for Compose UI's Alignment.Companion (TopStart ... End) under its renamed name.
package i1;

public final class b_2 {
    public static final g_2 d = new g_2(-1, -1);
    public static final g_2 e = new g_2(0, -1);
    public static final g_2 f = new g_2(1, -1);
    public static final g_2 g = new g_2(-1, 0);
    public static final g_2 h = new g_2(0, 0);
    public static final g_2 i = new g_2(1, 0);
    public static final g_2 j = new g_2(-1, 1);
    public static final g_2 k = new g_2(0, 1);
    public static final g_2 l = new g_2(1, 1);
    public static final f_2 m = new f_2(-1);
    public static final f_2 n = new f_2(0);
    public static final f_2 o = new f_2(1);
    public static final e_2 p = new e_2(-1);
    public static final e_2 q = new e_2(0);
    public static final e_2 r = new e_2(1);

    private b_2() {
    }
}
