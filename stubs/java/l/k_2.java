// Stand-in for androidx.collection's emptyIntList() (renamed): a.
package l;

public final class k_2 {
    public static final x_2 a = new x_2(0);
}
