// Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable: tag (a) and styles (b, TextLinkStyles).
package s2;

public final class l_2 {
    public final String a;
    public final Object b;

    public l_2(String tag, Object styles) {
        this.a = tag;
        this.b = styles;
    }
}
