// Stand-in for androidx.collection's empty ScatterSet (renamed): a.
package l;

public final class u0_2 {
    public static final n0_2 a = new n0_2(0);
}
