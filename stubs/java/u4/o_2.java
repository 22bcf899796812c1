// Stand-in for Coil's LocalAsyncImagePreviewHandler (renamed): a, also settings, is the local.
package u4;

public final class o_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2<Object>) () -> a_2.a);
    public static final s0.g2_2 settings = a;
}
