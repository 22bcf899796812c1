// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url: url (a) and styles (b, TextLinkStyles).
package s2;

public final class m_2 {
    public final String a;
    public final Object b;

    public m_2(String url, Object styles) {
        this.a = url;
        this.b = styles;
    }
}
