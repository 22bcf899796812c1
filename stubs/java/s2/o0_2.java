// Stand-in for androidx.compose.ui.text.TextRange: a packed (start, end) long, boxed, and its helpers.
package s2;

public final class o0_2 {
    public static final int c = 0;

    public final long a;

    public o0_2(long packed) {
        this.a = packed;
    }

    /** the packed value, as the invented name TextSpan reads it */
    public long getPacked() {
        return a;
    }

    /** collapsed, as TextSpan calls it */
    public static boolean isCollapsed(long r) {
        return c(r);
    }

    /** equals(packed, boxed range) */
    public static boolean samePacked(long r, Object other) {
        return other instanceof o0_2 && ((o0_2) other).a == r;
    }

    public static int start(long r) {
        return (int) (r >> 32);
    }

    public static int end(long r) {
        return (int) r;
    }

    public static int f(long r) {
        return Math.min(start(r), end(r));
    }

    public static int e(long r) {
        return Math.max(start(r), end(r));
    }

    public static boolean c(long r) {
        return start(r) == end(r);
    }

    public static int d(long r) {
        return e(r) - f(r);
    }

    /** reversed: start after end */
    public static boolean g(long r) {
        return start(r) > end(r);
    }

    /** toString */
    public static String h(long r) {
        return "TextRange(" + start(r) + ", " + end(r) + ")";
    }

    public static boolean b(long r, long other) {
        return r == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0_2 && ((o0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
