// Stand-in for foundation-layout's ColumnScopeInstance under an invented name.
package layout;

public final class ColumnArrangement implements v.x_2 {
    public static final ColumnArrangement instance = new ColumnArrangement();

    /** weight(modifier, weight) */
    public host.ui.Mod weight(i1.o_2 modifier, float weight) {
        return host.ui.Mod.of(modifier.d(new v.f1_2(weight, true)));
    }
}
