// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name w2.TextColorToken: a FontWeight
// (w2.j_2), with Normal and its weight under the dialect's names.
package w2;

public final class TextColorToken extends j_2 {
    public static final TextColorToken Normal = new TextColorToken(400);

    public TextColorToken(int weight) {
        super(weight);
    }

    public int getWeight() {
        return a;
    }
}
