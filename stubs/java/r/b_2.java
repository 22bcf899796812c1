// Stand-in for foundation's context menu items (r.b_2): a composes one item (a clickable row of the leading icon
// and the label), b is the separator item (a divider in the menu's divider colour).
package r;

import android.view.Gravity;

public final class b_2 {
    public static final b_2 a = new b_2();

    public static final t6.q_2 b = (colors, composer, changed) -> {
        s0.e0_2 c = host.material.M3.wrap(composer);
        p0.m_2.f(v.b_2.A(i1.l_2.b, 0.0F, e_2.l, 1), e_2.k, ((c_2) colors).c, c, 0, 0);
        return e6.l_2.a;
    };

    private b_2() {
    }

    /** ContextMenuItem(label, enabled, colors, leadingIcon, onClick) */
    public void n(String label, Boolean enabled, c_2 colors, Object leadingIcon, Object onClick, s0.e0_2 composer, Integer changed) {
        kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) onClick;
        i1.o_2 row = q.o_2.j(v.b_2.A(i1.l_2.b, 12.0F, 8.0F, 0), enabled, null, null, click, 0);
        host.material.M3.node(composer, new host.ui.LinearPolicy(false, Gravity.START, Gravity.CENTER_VERTICAL, 0f) {
        }, row, () -> {
            if (leadingIcon != null) host.material.M3.content(leadingIcon, new p1.s_2(16L), composer);
            p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0,
                    4 | 16 | 64 | 1024 | 2048 | 131072);
        });
    }
}
