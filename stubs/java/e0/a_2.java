// Stand-in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope: the components
// added (a), the filters added (b), and separator (a()).
package e0;

public final class a_2 {
    public final l.i0_2 a = new l.i0_2();
    /** the filters added (addFilter) */
    public final l.i0_2 b = new l.i0_2();

    public void a() {
        a.a(f0.f_2.a);
    }
}
