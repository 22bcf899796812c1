// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url: url (a) and styles (b).
package s2;

public final class m_2 extends n_2 {
    public final String a;
    public final m0_2 b;

    public m_2(String url, m0_2 styles) {
        this.a = url;
        this.b = styles;
    }

    @Override
    public m0_2 a() {
        return b;
    }
}
