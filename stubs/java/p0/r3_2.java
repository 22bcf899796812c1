// Stand-in for androidx.compose.material3.TextKt: Text (String and AnnotatedString), LocalTextStyle and
// ProvideTextStyle. The stand-in renderer shows a Text as a TextView.
package p0;

import host.material.Element;
import host.material.M3;
import host.material.TextPolicy;

public final class r3_2 {
    /** LocalTextStyle */
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> s2.p0_2.DEFAULT);

    private r3_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style); mask bits (as in the full signature) 2 color, 4 fontSize, 6 fontWeight, 10 textAlign,
     * 11 lineHeight, 14 maxLines, 17 style mark defaults.
     */
    public static void b(String text, i1.o_2 modifier, long color, long fontSize, w2.j_2 fontWeight, long letterSpacing,
                         d3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         s2.p0_2 style, s0.e0_2 composer, int changed, int changed1, int mask) {
        show(text, modifier, (mask & 4) != 0 ? 16L : color, (mask & 16) != 0 ? 0L : fontSize, (mask & 64) != 0 ? null : fontWeight,
                (mask & 1024) != 0 ? null : textAlign, (mask & 2048) != 0 ? 0L : lineHeight, (mask & 16384) != 0 ? Integer.MAX_VALUE : maxLines,
                (mask & 131072) != 0 ? null : style, composer);
    }

    /** Text(AnnotatedString, ...): the same, for styled text (its spans are not drawn). */
    public static void c(Object text, i1.o_2 modifier, long color, long fontSize, long letterSpacing, d3.k_2 textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
                         Object onTextLayout, s2.p0_2 style, s0.e0_2 composer, int changed, int mask) {
        show(String.valueOf(text), modifier, (mask & 4) != 0 ? 16L : color, (mask & 16) != 0 ? 0L : fontSize, null,
                (mask & 1024) != 0 ? null : textAlign, (mask & 2048) != 0 ? 0L : lineHeight, (mask & 16384) != 0 ? Integer.MAX_VALUE : maxLines,
                (mask & 262144) != 0 ? null : style, composer);
    }

    static void show(String text, i1.o_2 modifier, long color, long fontSize, w2.j_2 fontWeight, d3.k_2 textAlign,
                     long lineHeight, int maxLines, s2.p0_2 style, s0.e0_2 composer) {
        s2.p0_2 s = style != null ? style : (s2.p0_2) composer.l(a);
        long c = M3.pick(color, s.color, M3.contentColor(composer), M3.scheme(composer).q);
        float size = TextPolicy.sp(fontSize);
        if (Float.isNaN(size)) size = TextPolicy.sp(s.fontSize);
        w2.j_2 weight = fontWeight != null ? fontWeight : s.fontWeight;
        float line = TextPolicy.sp(lineHeight);
        if (Float.isNaN(line)) line = TextPolicy.sp(s.lineHeight);
        int gravity = textAlign != null ? textAlign.gravity() : s.textAlign != 0 ? new d3.k_2(s.textAlign).gravity() : android.view.Gravity.START;
        M3.node(composer, new TextPolicy(text == null ? "" : text, Element.argb(c), size, weight != null && weight.a >= 600,
                gravity, maxLines <= 0 ? Integer.MAX_VALUE : maxLines, line), modifier, null);
    }

    /** ProvideTextStyle(value, content) */
    public static void a(s2.p0_2 style, Object content, s0.e0_2 composer, int changed) {
        s0.p_2.a(a.a(style), (t6.p_2) (c, flags) -> {
            M3.content(content, M3.wrap(c));
            return e6.l_2.a;
        }, composer, 0);
    }
}
