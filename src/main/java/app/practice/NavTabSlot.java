package app.practice;

/**
 * One bottom-bar item's slots for a tab: kind 0 draws the tab's icon (IconPainter variant 1) 24 wide, kind 1 shows
 * its label; both in the primary colour while the tab is the selected one, else in onSurfaceVariant.
 */
public final class NavTabSlot implements t6.p_2 {
    public final NavTab tab;
    public final s0.u0_2 selectedTab;
    public final int kind;

    public NavTabSlot(NavTab tab, s0.u0_2 selectedTab, int kind) {
        this.tab = tab;
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerValue, Object changedValue) {
        s0.e0_2 composer = (s0.e0_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            p0.j0_2 colors = (p0.j0_2) composer.l(p0.k0_2.a);
            long color = this.selectedTab.getValue() == this.tab ? colors.a : colors.s;
            if (this.kind == 0) {
                q.o_2.b(v.w1_2.j(i1.l_2.b, 24), new IconPainter(this.tab, color, 1), composer, 0);
            } else {
                p0.r3_2.b(this.tab.label, i1.l_2.b, color, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
            }
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
