// Stand-in for androidx.compose.ui.text.style.TextAlign under an invented name: the same class as d3.k_2.
package style;

public final class TextAlignment extends d3.k_2 {
    public TextAlignment(int value) {
        super(value);
    }
}
