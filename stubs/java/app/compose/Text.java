// Stand-in for androidx.compose.material3.TextKt's Text under the invented name app.compose.Text (members render,
// text and drawText): hands on to p0.r3_2.
package app.compose;

public class Text {
    protected Text() {
    }

    public static void render(String text, i1.o_2 modifier, long color, long fontSize, w2.j_2 fontWeight, long letterSpacing,
                              d3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                              s2.p0_2 style, s0.e0_2 composer, int changed, int changed1, int mask) {
        p0.r3_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    public static void text(String text, i1.o_2 modifier, long color, long fontSize, w2.j_2 fontWeight, long letterSpacing,
                            d3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            s2.p0_2 style, s0.e0_2 composer, int changed, int changed1, int mask) {
        render(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, mask);
    }

    public static void drawText(String text, i1.o_2 modifier, long color, long fontSize, w2.j_2 fontWeight, long letterSpacing,
                                d3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                s2.p0_2 style, s0.e0_2 composer, int changed, int changed1, int mask) {
        render(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, mask);
    }
}
