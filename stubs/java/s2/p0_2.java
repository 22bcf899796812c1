// Stand-in for androidx.compose.ui.text.TextStyle: the members the stand-in renderer shows (colour, size,
// weight, alignment, line height).
package s2;

public class p0_2 {
    public static final p0_2 DEFAULT = new p0_2(0L, 0L, null, 0L, 0, 0L, -1);

    public final long color;
    public final long fontSize;
    public final w2.j_2 fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    /** spanStyle, paragraphStyle */
    public final g0_2 a;
    public final t_2 b;

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask): a set mask bit leaves its value unspecified. */
    public p0_2(long color, long fontSize, w2.j_2 fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? 16L : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.a = new g0_2(this.color, this.fontSize, this.fontWeight, null, null, null, null, letterSpacing, null, null, null,
                16L, null, null, 0);
        this.b = new t_2(textAlign, lineHeight);
    }

    /** getColor */
    public long b() {
        return color;
    }
}
