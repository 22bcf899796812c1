// Stand-in for the Material3 context menu's colour scope (r.c_2): the menu's divider colour (c).
package r;

public class c_2 {
    public final long c;

    public c_2(long dividerColor) {
        this.c = dividerColor;
    }
}
