// Stand-in for material3's TooltipState under the invented name app.sheet.SheetState: whether the tooltip shows;
// dismiss hides it.
package app.sheet;

public final class SheetState {
    public final s0.u0_2 visible = s0.p_2.v(Boolean.FALSE);

    public Object dismiss() {
        visible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
