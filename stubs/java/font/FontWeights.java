// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under an invented name: its Bold.
package font;

public final class FontWeights {
    public static final w2.j_2 bold = w2.j_2.j;

    private FontWeights() {
    }
}
