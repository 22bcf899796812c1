// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name w2.TextColorToken: a FontWeight
// (w2.j_2).
package w2;

public final class TextColorToken extends j_2 {
    public TextColorToken(int weight) {
        super(weight);
    }
}
