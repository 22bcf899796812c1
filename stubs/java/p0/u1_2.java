// Stand-in for androidx.compose.material3.NavigationBarKt: NavigationBar (a row on its container colour) and
// NavigationBarItem (a weighted, clickable column of icon and label in the selected or unselected colour).
package p0;

import host.material.Element;
import host.material.M3;

public final class u1_2 {
    private u1_2() {
    }

    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content) */
    public static void a(i1.o_2 modifier, long containerColor, long contentColor, int tonalElevation, Object windowInsets,
                         Object content, s0.e0_2 composer, int changed) {
        Integer bg = Element.argb(containerColor);
        i1.o_2 look = Element.then(modifier, new Element(java.util.Arrays.asList("navbar", containerColor), l -> {
            l.fill(true, false);
            l.background = bg;
            l.box();
        }));
        M3.node(composer, new M3.CenterRow(), look, () -> M3.content(content, M3.rowScope, composer));
    }

    /** NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors) in a RowScope */
    public static void b(Object rowScope, boolean selected, kotlin.jvm.functions.Function0 onClick, Object icon, i1.o_2 modifier,
                         boolean enabled, Object label, boolean alwaysShowLabel, k1_2 colors, s0.e0_2 composer, int changed) {
        long iconColor = selected ? colors.a : colors.d;
        long textColor = selected ? colors.b : colors.e;
        i1.o_2 look = Element.then(modifier, new Element(java.util.Arrays.asList("navitem", selected, onClick), l -> {
            l.weight = 1f;
            l.onClick = onClick::invoke;
            l.box();
            l.pad(0, 12, 0, 12);
        }));
        M3.node(composer, new host.ui.LinearPolicy(true, android.view.Gravity.CENTER_VERTICAL, android.view.Gravity.CENTER_HORIZONTAL, 4) {
        }, look, () -> {
            M3.withContentColor(iconColor, icon, null, composer);
            if (label != null) M3.withContentColor(textColor, label, null, composer);
        });
    }
}
