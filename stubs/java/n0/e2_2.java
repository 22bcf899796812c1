// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt: LocalTextSelectionColors.
package n0;

public final class e2_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> new d2_2(p1.y_2.d(4282550004L), p1.y_2.d(1715044596L)));

    private e2_2() {
    }
}
