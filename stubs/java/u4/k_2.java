// Stand-in for Coil's EqualityDelegate (renamed): a_3 is the default, by equals.
package u4;

public class k_2 {
    public static final k_2 a_3 = new k_2();

    public boolean a(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
