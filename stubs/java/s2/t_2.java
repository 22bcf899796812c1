// Stand-in for androidx.compose.ui.text.ParagraphStyle: text alignment (a) and line height (c).
package s2;

public final class t_2 {
    public final int a;
    public final long c;

    public t_2(int textAlign, long lineHeight) {
        this.a = textAlign;
        this.c = lineHeight;
    }
}
