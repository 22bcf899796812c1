// Stand-in for kotlin.ranges.IntRange under its renamed name: g (EMPTY) is the empty range.
package z6;

public final class f_2 extends d_2 {
    public static final f_2 g = new f_2(1, 0, 1);
    public static final f_2 EMPTY = g;

    public f_2(int first, int last) {
        this(first, last, 1);
    }

    public f_2(int first, int last, int step) {
        super(first, last, step);
    }
}
