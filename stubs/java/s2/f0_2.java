// Stand-in for androidx.compose.ui.text.TextRangeKt: TextRange(start, end) packed into a long.
package s2;

public final class f0_2 {
    private f0_2() {
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
