// Stand-in for Coil's AsyncImagePainter.State.Error (renamed): a() is its painter or result.
package u4;

public final class d_2 extends g_2 {
    public final Object a;

    public d_2(Object value) { this.a = value; }

    @Override
    public Object a() { return a; }
}
