// Stand-in for androidx.compose.ui.text.TextLinkStyles: the span styles of a link, plain (a), focused (b), hovered
// (c) and pressed (d).
package s2;

public final class m0_2 {
    public final g0_2 a;
    public final g0_2 b;
    public final g0_2 c;
    public final g0_2 d;

    public m0_2(g0_2 style, g0_2 focusedStyle, g0_2 hoveredStyle, g0_2 pressedStyle) {
        this.a = style;
        this.b = focusedStyle;
        this.c = hoveredStyle;
        this.d = pressedStyle;
    }
}
