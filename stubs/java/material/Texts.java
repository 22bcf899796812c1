// Stand-in for androidx.compose.material3.TextKt's Text under the invented name material.Texts (member text):
// hands on to p0.r3_2.
package material;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, i1.o_2 modifier, long color, long fontSize, w2.j_2 fontWeight, long letterSpacing,
                            d3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            s2.p0_2 style, s0.e0_2 composer, int changed, int changed1, int mask) {
        p0.r3_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
