// Stand-in for androidx.window's DensityCompatHelperApi34Impl (renamed): b is the instance.
package s4;

public final class f_2 implements e_2 {
    public static final f_2 b = new f_2();
}
