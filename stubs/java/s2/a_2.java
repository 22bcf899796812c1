// Stand-in for androidx.compose.ui.text.AndroidParagraph: its TextLayout (d) and height (b()).
package s2;

public final class a_2 {
    public final t2.i_2 d;

    public a_2(t2.i_2 layout) {
        this.d = layout;
    }

    /** height: the layout's height in pixels */
    public float b() {
        return d.f.getHeight();
    }
}
