// Stand-in for Coil's AsyncImagePainter.State (renamed): c_2 empty, f_2 loading, e_2 success, d_2 error.
package u4;

public abstract class g_2 {
    public abstract Object a();
}
