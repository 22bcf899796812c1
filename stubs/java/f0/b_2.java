// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent: a menu entry with a key.
package f0;

public abstract class b_2 {
    public final Object a;

    protected b_2(Object key) {
        this.a = key;
    }
}
