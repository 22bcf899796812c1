// Stand-in for androidx.collection's ScatterMap EmptyGroup under an invented name.
package containers;

public final class BitArrayUtils {
    public static final long[] EMPTY_GROUP = l.t0_2.a;
}
