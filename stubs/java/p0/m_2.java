// Stand-in for Material3's merged statics p0.m_2: Button, TextButton, OutlinedButton, Card, HorizontalDivider,
// VerticalDivider, AlertDialog and their colour defaults, and MaterialTheme.colorScheme.
package p0;

import host.material.Element;
import host.material.M3;
import host.material.OverlayPolicy;

public final class m_2 {
    private m_2() {
    }

    static long alpha(long color, float a) {
        Integer argb = Element.argb(color);
        if (argb == null) return color;
        int al = Math.round(((argb >>> 24) & 0xFF) * a);
        return p1.y_2.d(((long) al << 24 | (argb & 0xFFFFFFL)) & 0xFFFFFFFFL);
    }

    /**
     * The button surface: container colour, shape, border and click, then its content centred in a row inside the
     * given content padding (mask bit 128 unset), else the default (padH, 8).
     */
    static void button(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, long container,
                       long content, q.v_2 border, float padH, Object padding, int mask, Object body, s0.e0_2 composer) {
        v.l1_2 p = (mask & 128) == 0 && padding instanceof v.l1_2 ? (v.l1_2) padding : new v.n1_2(padH, 8, padH, 8);
        p1.l0_2 s = shape != null ? shape : b0.e_2.a;
        Integer bg = Element.argb(container);
        i1.o_2 look = Element.then(modifier, new Element(java.util.Arrays.asList("button", container, s, border, enabled, onClick, p.d(e3.m_2.Ltr), p.c(), p.a(e3.m_2.Ltr), p.b()), l -> {
            l.background = bg;
            l.shape = s;
            if (border != null) {
                l.borderWidth = border.a;
                Integer bc = Element.argb(border.b);
                l.borderColor = bc != null ? bc : 0;
            }
            l.onClick = onClick == null ? null : onClick::invoke;
            l.enabled = enabled;
            l.minHeight = l.px(40);
            l.box();
            l.pad(p.d(e3.m_2.Ltr), p.c(), p.a(e3.m_2.Ltr), p.b());
        }));
        M3.node(composer, new M3.CenterRow(), look, () -> M3.withContentColor(content, body, M3.rowScope, composer));
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void b(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, n_2 colors,
                         Object elevation, q.v_2 border, Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        j0_2 sc = M3.scheme(composer);
        n_2 c = colors != null && (mask & 16) == 0 ? colors : new n_2(sc.a, sc.b, alpha(sc.q, 0.12f), alpha(sc.q, 0.38f));
        button(onClick, modifier, on, shape, on ? c.a : c.c, on ? c.b : c.d, (mask & 64) != 0 ? null : border, 24, contentPadding, mask, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) */
    public static void h(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, n_2 colors,
                         Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        j0_2 sc = M3.scheme(composer);
        n_2 c = colors != null && (mask & 16) == 0 ? colors : new n_2(0L, sc.a, 0L, alpha(sc.q, 0.38f));
        button(onClick, modifier, on, shape, on ? c.a : c.c, on ? c.b : c.d, null, 12, contentPadding, mask, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content) */
    public static void g(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, n_2 colors,
                         q.v_2 border, Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        j0_2 sc = M3.scheme(composer);
        n_2 c = colors != null && (mask & 16) == 0 ? colors : new n_2(0L, sc.a, 0L, alpha(sc.q, 0.38f));
        q.v_2 b = border != null && (mask & 64) == 0 ? border : new q.v_2(1, sc.A);
        button(onClick, modifier, on, shape, on ? c.a : c.c, on ? c.b : c.d, b, 24, contentPadding, mask, content, composer);
    }

    /** The card surface: container colour, shape, border and click, then its content in a column. */
    static void card(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, x_2 colors,
                     q.v_2 border, Object content, s0.e0_2 composer) {
        j0_2 sc = M3.scheme(composer);
        x_2 c = colors != null ? colors : new x_2(sc.r, sc.q);
        p1.l0_2 s = shape != null ? shape : b0.e_2.a(12);
        Integer bg = Element.argb(c.a);
        i1.o_2 look = Element.then(modifier, new Element(java.util.Arrays.asList("card", c.a, s, border, enabled, onClick), l -> {
            l.background = bg;
            l.shape = s;
            if (border != null) {
                l.borderWidth = border.a;
                Integer bc = Element.argb(border.b);
                l.borderColor = bc != null ? bc : 0;
            }
            if (onClick != null) {
                l.onClick = onClick::invoke;
                l.enabled = enabled;
            }
            l.box();
        }));
        M3.node(composer, new M3.TopColumn(), look, () -> M3.withContentColor(M3.pick(c.b, sc.q), content, M3.columnScope, composer));
    }

    /** Card(modifier, shape, colors, elevation, content) */
    public static void c(i1.o_2 modifier, p1.l0_2 shape, x_2 colors, Object elevation, Object content, s0.e0_2 composer, int changed, int mask) {
        card(null, modifier, true, (mask & 2) != 0 ? null : shape, (mask & 4) != 0 ? null : colors, null, content, composer);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void d(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, x_2 colors,
                         Object elevation, q.v_2 border, Object content, s0.e0_2 composer, int changed, int mask) {
        card(onClick, modifier, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : shape, (mask & 16) != 0 ? null : colors,
                (mask & 64) != 0 ? null : border, content, composer);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static x_2 j(long containerColor, Object composer, int changed) {
        return new x_2(containerColor, 16L);
    }

    /** CardDefaults.cardElevation(defaultElevation), carried and not drawn */
    public static y_2 k(int elevation, int mask) {
        return new y_2((mask & 1) != 0 ? 1f : elevation);
    }

    /** the scheme's default card colours */
    public static x_2 m(j0_2 scheme) {
        return new x_2(scheme.r, scheme.q);
    }

    /** the scheme's default navigation item colours */
    public static k1_2 n(j0_2 scheme) {
        return new k1_2(scheme.i, scheme.q, scheme.h, scheme.s, scheme.s, alpha(scheme.q, 0.38f), alpha(scheme.q, 0.38f));
    }

    /** MaterialTheme.colorScheme */
    public static j0_2 l(s0.e0_2 composer) {
        return M3.scheme(composer);
    }

    static void line(i1.o_2 modifier, float thickness, long color, boolean horizontal, s0.e0_2 composer) {
        float t = thickness > 0 ? thickness : 1f;
        Integer c = Element.argb(M3.pick(color, M3.scheme(composer).B));
        i1.o_2 look = Element.then(modifier, new Element(java.util.Arrays.asList("divider", t, c, horizontal), l -> {
            if (horizontal) {
                l.fill(true, false);
                l.size(Float.NaN, t);
            } else {
                l.fill(false, true);
                l.size(t, Float.NaN);
            }
            l.background = c;
        }));
        M3.node(composer, new host.ui.BoxPolicy(i1.b_2.d), look, null);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void f(i1.o_2 modifier, float thickness, long color, s0.e0_2 composer, int changed, int mask) {
        line(modifier, (mask & 2) != 0 ? 1f : thickness, (mask & 4) != 0 ? 16L : color, true, composer);
    }

    /** VerticalDivider(modifier, thickness, color) */
    public static void i(i1.o_2 modifier, float thickness, long color, s0.e0_2 composer, int changed) {
        line(modifier, thickness, color, false, composer);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties), as an overlay.
     */
    public static void a(kotlin.jvm.functions.Function0 onDismiss, Object confirmButton, i1.o_2 modifier, Object dismissButton,
                         Object title, Object text, p1.l0_2 shape, long containerColor, long iconColor, long titleColor,
                         long textColor, float tonalElevation, Object properties, s0.e0_2 composer, int changed, int changed1, int mask) {
        j0_2 sc = M3.scheme(composer);
        long container = (mask & 256) != 0 ? sc.p : M3.pick(containerColor, sc.p);
        p1.l0_2 s = shape != null && (mask & 128) == 0 ? shape : b0.e_2.a(28);
        Integer bg = Element.argb(container);
        i1.o_2 box = Element.then(modifier, new Element(java.util.Arrays.asList("dialog", container, s), l -> {
            l.fill(true, false);
            l.background = bg;
            l.shape = s;
            l.box();
            l.pad(24, 24, 24, 18);
        }));
        M3.node(composer, new OverlayPolicy(false, onDismiss), null, () ->
                M3.node(composer, new M3.TopColumn(), box, () -> {
                    v3_2 type = (v3_2) composer.l(w3.a);
                    if (title != null) styled(type.f, (mask & 1024) != 0 ? sc.q : titleColor, title, composer);
                    if (text != null) styled(type.k, (mask & 2048) != 0 ? sc.s : textColor, text, composer);
                    M3.node(composer, new host.ui.LinearPolicy(false, android.view.Gravity.END, android.view.Gravity.CENTER_VERTICAL, 8) {
                    }, Element.then(null, new Element("dialog-buttons", l -> l.fill(true, false))), () -> {
                        if (dismissButton != null) M3.content(dismissButton, composer);
                        if (confirmButton != null) M3.content(confirmButton, composer);
                    });
                }));
    }

    static void styled(s2.p0_2 style, long color, Object content, s0.e0_2 composer) {
        r3_2.a(style, (t6.p_2) (c, f) -> {
            M3.withContentColor(color, content, null, M3.wrap(c));
            return e6.l_2.a;
        }, composer, 0);
    }
}
