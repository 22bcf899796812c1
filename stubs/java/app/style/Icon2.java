// Stand-in for androidx.compose.ui.text.style.TextAlign under the invented name app.style.Icon2: a TextAlign (d3.k_2).
package app.style;

public final class Icon2 extends d3.k_2 {
    public Icon2(int value) {
        super(value);
    }
}
