// Stand-in for androidx.compose.material3.SurfaceKt: Surface(modifier, shape, color, contentColor, tonalElevation,
// shadowElevation, border, content), shown as a FrameLayout with its background.
package p0;

import host.material.Element;
import host.material.M3;

public final class g3_2 {
    private g3_2() {
    }

    public static void a(i1.o_2 modifier, p1.l0_2 shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         q.v_2 border, Object content, s0.e0_2 composer, int changed, int mask) {
        j0_2 sc = M3.scheme(composer);
        long bg = (mask & 4) != 0 ? sc.p : color;
        p1.l0_2 s = shape != null && (mask & 2) == 0 ? shape : p1.y_2.b;
        q.v_2 b = (mask & 64) != 0 ? null : border;
        Integer bgc = Element.argb(bg);
        i1.o_2 look = Element.then(modifier, new Element(java.util.Arrays.asList("surface", bg, s, b), l -> {
            l.background = bgc;
            l.shape = s;
            if (b != null) {
                l.borderWidth = b.a;
                Integer bc = Element.argb(b.b);
                l.borderColor = bc != null ? bc : 0;
            }
            l.box();
        }));
        long fg = (mask & 8) != 0 || Element.argb(contentColor) == null ? (bg == sc.a ? sc.b : sc.q) : contentColor;
        M3.node(composer, new host.ui.BoxPolicy(i1.b_2.d), look, () -> M3.withContentColor(fg, content, null, composer));
    }
}
