// Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable: tag (a) and styles (b).
package s2;

public final class l_2 extends n_2 {
    public final String a;
    public final m0_2 b;

    public l_2(String tag, m0_2 styles) {
        this.a = tag;
        this.b = styles;
    }

    @Override
    public m0_2 a() {
        return b;
    }
}
