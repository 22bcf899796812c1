// Stand-in for foundation's text context-menu popup content (its renamed statics app.ui3.p_2): the items of the menu
// data as a column of text buttons; a click runs the item's action with the menu session.
package app.ui3;

public final class p_2 {
    private p_2() {
    }

    public static void a(f0.g_2 session, f0.c_2 data, s0.e0_2 composer, int changed) {
        composer.e0(-1143590196);
        int keyHash = Long.hashCode(composer.T);
        c1.l_2 locals = composer.n();
        i1.o_2 modifier = i1.a_2.c(i1.l_2.b, composer);
        composer.h0();
        if (composer.S) {
            composer.m(h2.f_2.b);
        } else {
            composer.r0();
        }
        s0.p_2.B(v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0), composer, h2.f_2.f);
        s0.p_2.B(locals, composer, h2.f_2.e);
        s0.p_2.B(keyHash, composer, h2.f_2.g);
        s0.p_2.x(composer, h2.f_2.h);
        s0.p_2.B(modifier, composer, h2.f_2.d);
        for (Object component : data.a) {
            if (component instanceof f0.d_2) {
                f0.d_2 item = (f0.d_2) component;
                composer.c0(-1, item.a);
                p0.m_2.h(() -> item.d.invoke(session), null, true, null, null, null,
                        new c1.h_2(-1, true, new app.practice.LabelContent(item.b, 0)), composer, 0, 506);
                composer.r(false);
            }
        }
        composer.r(true);
        composer.r(false);
    }
}
