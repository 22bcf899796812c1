// Stand-in for foundation-layout's RowScope and ColumnScope under an invented name (the scope that Row and Column
// content gets).
package layout;

public interface ConsentScreen {
    /** weight(modifier, 1f) */
    static host.ui.Mod weight(i1.o_2 modifier) {
        return host.ui.Mod.of(modifier.d(new v.f1_2(1f, true)));
    }
}
