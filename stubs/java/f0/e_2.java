// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys: Cut, Copy, Paste, SelectAll.
package f0;

public final class e_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();

    private e_2() {
    }
}
