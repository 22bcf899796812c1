// Stand-in for foundation-layout's PaddingValues(start, top, end, bottom) under an invented name.
package layout;

public final class CardPadding extends v.n1_2 implements app.layout.ContentPaddingHolder {
    public CardPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
