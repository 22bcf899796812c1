// Stand-in for Coil's AsyncImagePreviewHandler (renamed): a is the default one.
package u4;

public class a_2 {
    public static final a_2 a = new a_2();
}
