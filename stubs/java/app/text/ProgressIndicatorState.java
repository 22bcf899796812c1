// Stand-in for androidx.compose.ui.text.TextStyle under an invented name: the same class as s2.p0_2.
package app.text;

public class ProgressIndicatorState extends s2.p0_2 {
    public ProgressIndicatorState(long color, long fontSize, w2.j_2 fontWeight, long letterSpacing, int textAlign,
                                  long lineHeight, int mask) {
        super(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
    }
}
