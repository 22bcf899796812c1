// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name text.TextColorToken: a FontWeight
// (w2.j_2) with the constants its callers name.
package text;

public final class TextColorToken extends w2.j_2 {
    public static final TextColorToken EMPHASIS = new TextColorToken(600);
    public static final TextColorToken REGULAR = new TextColorToken(400);
    public static final TextColorToken bold = new TextColorToken(700);
    public static final TextColorToken emphasis = new TextColorToken(600);
    public static final TextColorToken medium = new TextColorToken(500);
    public static final TextColorToken primary = new TextColorToken(600);
    public static final TextColorToken strong = new TextColorToken(700);

    public TextColorToken(int weight) {
        super(weight);
    }
}
