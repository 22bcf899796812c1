// Stand-in for androidx.compose.ui.text.SpanStyle: the members the files read (foreground, font weight, style,
// synthesis and family, decoration, shadow, draw style), and merge (c).
package s2;

public final class g0_2 {
    public final d3.o_2 a;
    public final long b;
    public final w2.j_2 c;
    public final w2.h_2 d;
    public final w2.i_2 e;
    public final w2.o_2 f;
    public final d3.l_2 m;
    public final p1.k0_2 n;
    public final r1.e_2 p;

    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
     * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask): a set mask bit
     * leaves its value unspecified.
     */
    public g0_2(long color, long fontSize, w2.j_2 fontWeight, w2.h_2 fontStyle, w2.i_2 fontSynthesis, w2.o_2 fontFamily,
                String fontFeatureSettings, long letterSpacing, d3.a_2 baselineShift, d3.p_2 textGeometricTransform,
                z2.b_2 localeList, long background, d3.l_2 textDecoration, p1.k0_2 shadow, int mask) {
        long c0 = (mask & 1) != 0 ? 16L : color;
        this.a = c0 == 16L ? d3.n_2.a : new d3.o_2() {
            @Override
            public float a() {
                return (p1.y_2.C(c0) >>> 24) / 255f;
            }

            @Override
            public long b() {
                return c0;
            }

            @Override
            public p1.o_2 c() {
                return null;
            }
        };
        this.b = (mask & 2) != 0 ? 0L : fontSize;
        this.c = (mask & 4) != 0 ? null : fontWeight;
        this.d = (mask & 8) != 0 ? null : fontStyle;
        this.e = (mask & 16) != 0 ? null : fontSynthesis;
        this.f = (mask & 32) != 0 ? null : fontFamily;
        this.m = (mask & 4096) != 0 ? null : textDecoration;
        this.n = (mask & 8192) != 0 ? null : shadow;
        this.p = null;
    }

    /** merge(other): other's specified values over this style's; null gives this style */
    public g0_2 c(g0_2 other) {
        if (other == null) return this;
        long color = other.a.b() != 16L ? other.a.b() : a.b();
        return new g0_2(color, other.b != 0L ? other.b : b, other.c != null ? other.c : c, other.d != null ? other.d : d,
                other.e != null ? other.e : e, other.f != null ? other.f : f, null, 0L, null, null, null, 0L,
                other.m != null ? other.m : m, other.n != null ? other.n : n, color == 16L ? 1 : 0);
    }
}
