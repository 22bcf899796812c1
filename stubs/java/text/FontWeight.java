// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name text.FontWeight: a FontWeight
// (w2.j_2) with the constant its callers name.
package text;

public final class FontWeight extends w2.j_2 {
    public static final FontWeight EMPHASIS = new FontWeight(600);

    public FontWeight(int weight) {
        super(weight);
    }
}
