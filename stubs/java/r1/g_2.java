// Stand-in for Compose UI's Fill (DrawStyle) under its renamed name.
package r1;

public final class g_2 extends e_2 {
    public static final g_2 a = new g_2();
}
