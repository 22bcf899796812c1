// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem: key (a), label (b), leading
// icon attribute (c, 0: none) and onClick (d, given the menu session).
package f0;

public class d_2 extends b_2 {
    public final String b;
    public final int c;
    public final functions.Callback2 d;

    public d_2(Object key, String label, int leadingIcon, functions.Callback2 onClick) {
        super(key);
        this.b = label;
        this.c = leadingIcon;
        this.d = onClick;
    }
}
