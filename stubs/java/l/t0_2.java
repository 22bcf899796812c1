// Stand-in for androidx.collection's ScatterMap EmptyGroup (renamed): a is the empty control word array.
package l;

public final class t0_2 {
    public static final long[] a = {0x80808080808080FFL, 0x8080808080808080L};
}
