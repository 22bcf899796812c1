/*
 * Builds the two pieces of one NavTab's entry, chosen by variant, both compared against the tab
 * held in selectedTab. Variant 0 emits a node that holds AssessmentHelper.showStatusBadge for the
 * tab and, below it, a small clipped shape whose colour depends on selection. Variant 1 emits the
 * tab's label through p0.r3_2.b, using sizes from d5.g_2.I(10) and d5.g_2.I(11) and one of two
 * w2.j_2 values depending on selection. Selection is a reference comparison (==) between
 * selectedTab's value and tab.
 */
package app.practice;

public final class ScreenContentLambda2 implements t6.p_2 {
    public final int variant;
    public final NavTab tab;
    public final s0.u0_2 selectedTab;

    public ScreenContentLambda2(NavTab navTab, s0.u0_2 mutableState, int variant) {
        this.variant = variant;
        this.tab = navTab;
        this.selectedTab = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                s0.e0_2 composerImpl = (s0.e0_2) obj;
                int changed = (Integer) obj2;
                // The low bit and whether (bits & 3) != 2 are passed to V. When V returns false,
                // only Y() is called.
                if (composerImpl.V(changed & 1, (changed & 3) != 2)) {
                    i1.e_2 horizontalAlignment = i1.b_2.q;
                    v.w_2 measurePolicy = v.u_2.a(v.h_2.c, horizontalAlignment, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    c1.l_2 node = composerImpl.n();
                    i1.l_2 companion = i1.l_2.b;
                    i1.o_2 composedModifier = i1.a_2.c(companion, composerImpl);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNode = h2.f_2.b;
                    // The h0() call here and the r(true) call at the end enclose the badge and the
                    // shape. S decides between m(layoutNode) and r0().
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.m(layoutNode);
                    } else {
                        composerImpl.r0();
                    }
                    s0.p_2.B(measurePolicy, composerImpl, h2.f_2.f);
                    s0.p_2.B(node, composerImpl, h2.f_2.e);
                    s0.p_2.B(hashCode, composerImpl, h2.f_2.g);
                    s0.p_2.x(composerImpl, h2.f_2.h);
                    s0.p_2.B(composedModifier, composerImpl, h2.f_2.d);
                    s0.f2_2 selected = this.selectedTab;
                    NavTab current = (NavTab) selected.getValue();
                    NavTab navTab = this.tab;
                    // The badge gets true only when selectedTab holds this exact tab, and is given
                    // a modifier from v.w1_2.j(companion, 21).
                    AssessmentHelper.showStatusBadge(navTab, current == navTab, v.w1_2.j(companion, 21), composerImpl, 384);
                    i1.o_2 sizedModifier = v.w1_2.e(v.w1_2.m(v.b_2.C(companion, 0.0f, 2, 0.0f, 0.0f, 13), 12), 2);
                    i1.o_2 clipped = m1.g_2.a(sizedModifier, b0.e_2.a);
                    long color;
                    // selectedTab is read again here. With this same tab selected, the colour is
                    // the a field of the p0.j0_2 read from p0.k0_2.a. For any other tab it is
                    // p1.s_2.f.
                    if ((NavTab) selected.getValue() == navTab) {
                        // Each branch calls e0 with its own key followed by r(false). Keep that
                        // pairing if either branch changes.
                        composerImpl.e0(1695966787);
                        color = ((p0.j0_2) composerImpl.l(p0.k0_2.a)).a;
                        composerImpl.r(false);
                    } else {
                        composerImpl.e0(1695968935);
                        composerImpl.r(false);
                        color = p1.s_2.f;
                    }
                    v.n_2.a(q.o_2.f(clipped, color, p1.y_2.b), composerImpl, 0);
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return e6.l_2.a;
            }
            default: {
                s0.e0_2 composerImpl2 = (s0.e0_2) obj;
                int changed2 = (Integer) obj2;
                // Same V/Y gate as variant 0.
                if (composerImpl2.V(changed2 & 1, (changed2 & 3) != 2)) {
                    NavTab navTab2 = this.tab;
                    String str = navTab2.label;
                    long fontSize = d5.g_2.I(10);
                    long lineHeight = d5.g_2.I(11);
                    // w2.j_2.j is passed when this tab is the selected one, and w2.j_2.g
                    // otherwise.
                    p0.r3_2.b(str, null, 0L, fontSize, (NavTab) this.selectedTab.getValue() == navTab2 ? w2.j_2.j : w2.j_2.g, 0L, null, lineHeight, 0, false, 0, 0, null, composerImpl2, 24576, 48, 260014);
                } else {
                    composerImpl2.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
