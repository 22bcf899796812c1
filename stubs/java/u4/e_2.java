// Stand-in for Coil's AsyncImagePainter.State.Success (renamed): a() is its painter or result.
package u4;

public final class e_2 extends g_2 {
    public final Object a;

    public e_2(Object value) { this.a = value; }

    @Override
    public Object a() { return a; }
}
