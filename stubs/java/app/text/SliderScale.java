// Stand-in for androidx.compose.ui.text.TextLayoutResult under an invented name: its MultiParagraph (layout) and
// line bounds.
package app.text;

public final class SliderScale {
    public final s2.o_2 layout;

    public SliderScale(s2.o_2 layout) {
        this.layout = layout;
    }

    public float lineLeft(int line) {
        return layout.lineLeft(line);
    }

    public float lineRight(int line) {
        return layout.lineRight(line);
    }
}
