// Stand-in for androidx.window's DensityCompatHelperBaseImpl (renamed): f is the instance.
package s4;

public final class c_2 implements e_2 {
    public static final c_2 f = new c_2();
}
