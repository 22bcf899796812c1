// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name style.TextColorToken: a FontWeight
// (w2.j_2) with the constants its callers name.
package style;

public final class TextColorToken extends w2.j_2 {
    public static final TextColorToken bold = new TextColorToken(700);
    public static final TextColorToken medium = new TextColorToken(500);

    public TextColorToken(int weight) {
        super(weight);
    }
}
