// Stand-in for Coil's AsyncImagePainter.State.Empty (renamed): a() is its painter or result.
package u4;

public final class c_2 extends g_2 {
    public final Object a;

    public static final c_2 b = new c_2(null);

    public c_2(Object value) { this.a = value; }

    @Override
    public Object a() { return a; }
}
