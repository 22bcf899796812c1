// Stand-in for androidx.compose.ui.text.font.GenericFontFamily (a platform family by name, such as sans-serif): the
// files only name its type.
package w2;

public final class l_2 extends o_2 {
    public final String name;

    public l_2(String name) {
        super(android.graphics.Typeface.create(name, android.graphics.Typeface.NORMAL));
        this.name = name;
    }
}
