// Stand-in for CreationExtras.Empty (renamed): b is the empty extras.
package e4;

public final class a_2 {
    public static final b_2 b = new b_2();
}
