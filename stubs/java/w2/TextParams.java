// Stand-in for androidx.compose.ui.text.font.TypefaceRequest under an invented name: font family, weight (color),
// style (weight), synthesis (style) and the loader's cache key (extra).
package w2;

public final class TextParams {
    public final o_2 family;
    public final TextColorToken color;
    public final int weight;
    public final int style;
    public final Object extra;

    public TextParams(o_2 family, TextColorToken color, int weight, int style, Object extra) {
        this.family = family;
        this.color = color;
        this.weight = weight;
        this.style = style;
        this.extra = extra;
    }
}
