// Stand-in for androidx.compose.ui.text.TextStyle under an invented name: the same class as s2.p0_2, with its
// span style (base) and paragraph style (config) under the invented dialect's names.
package app.text;

public class ProgressIndicatorState extends s2.p0_2 {
    public final s2.g0_2 base;
    public final text.SessionConfig config;

    public ProgressIndicatorState(long color, long fontSize, w2.j_2 fontWeight, long letterSpacing, int textAlign,
                                  long lineHeight, int mask) {
        super(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
        this.base = a;
        this.config = new text.SessionConfig(this.textAlign, 0, this.lineHeight, null, null, null, 0, 0, null);
    }

    public ProgressIndicatorState(s2.g0_2 spanStyle, text.SessionConfig paragraphStyle) {
        super(spanStyle.a.b(), spanStyle.b, spanStyle.c, 0L, paragraphStyle.textAlign, paragraphStyle.lineHeight, 0);
        this.base = spanStyle;
        this.config = paragraphStyle;
    }
}
