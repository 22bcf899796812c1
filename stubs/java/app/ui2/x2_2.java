// Stand-in for foundation's TextLinkScope under the renamed app-package name the files use: the laid-out text's state
// (a), the text with the links' styles applied (b), the style annotators (c), and the visible part of a link's range (c).
package app.ui2;

public final class x2_2 {
    public final s0.d1_2 a = new s0.d1_2((Object) null);
    public s2.g_2 b;
    public final g1.t_2 c = new g1.t_2();

    public x2_2(s2.g_2 initialText) {
        this.b = initialText;
    }

    /** calculateVisibleLinkRange: the range cut at the end of the last line, null when it starts after it */
    public static s2.e_2 c(s2.e_2 range, s2.l0_2 layout) {
        android.text.Layout l = layout.b.layout;
        int lastOffset = l.getLineEnd(l.getLineCount() - 1);
        return range.b < lastOffset ? new s2.e_2(range.a, range.b, Math.min(range.c, lastOffset), range.d) : null;
    }
}
