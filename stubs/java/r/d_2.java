// Stand-in for foundation's context menu scope (r.d_2): its items (a), each a composable of the menu's colours
// (r.c_2); item(label, leadingIcon, onClick) adds a labelled item, a(colors) composes the items in order.
package r;

import java.util.ArrayList;

public final class d_2 {
    public final ArrayList<Object> a = new ArrayList<>();

    /** item$default(scope, label, leadingIcon, onClick, mask) */
    public static void b(d_2 scope, Object label, Object leadingIcon, Object onClick, int mask) {
        scope.a.add((t6.q_2) (colors, composer, changed) -> {
            s0.e0_2 c = host.material.M3.wrap(composer);
            String text = (String) ((kotlin.jvm.functions.Function2) label).invoke(c, 0);
            b_2.a.n(text, Boolean.TRUE, (c_2) colors, leadingIcon, onClick, c, 0);
            return e6.l_2.a;
        });
    }

    /** Content(colors) */
    public void a(c_2 colors, s0.e0_2 composer, int changed) {
        for (Object item : new ArrayList<>(a)) host.material.M3.content(item, colors, composer);
    }
}
