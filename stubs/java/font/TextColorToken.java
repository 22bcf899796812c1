// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name font.TextColorToken: a FontWeight
// (w2.j_2) with the constants its callers name.
package font;

public final class TextColorToken extends w2.j_2 {
    public static final TextColorToken bold = new TextColorToken(700);
    public static final TextColorToken medium = new TextColorToken(500);
    public static final TextColorToken semiBold = new TextColorToken(600);

    public TextColorToken(int weight) {
        super(weight);
    }
}
