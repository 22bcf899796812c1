// Stand-in for androidx.compose.foundation's BackgroundKt, BorderKt, ClickableKt, ScrollKt and CanvasKt statics.
package q;

import host.material.Element;

public final class o_2 {
    private o_2() {
    }

    /** Modifier.background(color, shape) */
    public static i1.o_2 f(i1.o_2 modifier, long color, p1.l0_2 shape) {
        return Element.then(modifier, new Element(java.util.Arrays.asList("bg", color, shape), look -> {
            look.background = Element.argb(color);
            look.brush = null;
            look.shape = shape;
            look.box();
        }));
    }

    /** Modifier.background(color) with the rectangle shape */
    public static i1.o_2 g(long color, i1.o_2 modifier) {
        return f(modifier, color, p1.y_2.b);
    }

    /** Modifier.background(brush): a gradient's shader, a solid brush its colour */
    public static i1.o_2 e(i1.o_2 modifier, p1.o_2 brush) {
        return Element.then(modifier, new Element(java.util.Arrays.asList("bg", brush), look -> {
            look.background = brush.argb();
            look.brush = brush;
            look.box();
        }));
    }

    /** BorderStroke(width, color) */
    public static v_2 a(float width, long color) {
        return new v_2(width, color);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick), mask bit 1: enabled defaults to true */
    public static i1.o_2 j(i1.o_2 modifier, boolean enabled, String label, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return Element.then(modifier, new Element(java.util.Arrays.asList("click", on, onClick), look -> {
            look.onClick = onClick::invoke;
            look.enabled = on;
            look.box();
        }));
    }

    /** Modifier.verticalScroll(state): a Column so modified is shown as a ScrollView */
    public static i1.o_2 t(i1.o_2 modifier, u1_2 state) {
        return Element.then(modifier, new Element("verticalScroll", look -> look.scroll = true));
    }

    /** Modifier.verticalScroll(state, enabled) */
    public static i1.o_2 q(i1.o_2 modifier, u1_2 state, boolean enabled) {
        return t(modifier, state);
    }

    /** checkScrollableContainerConstraints: a scrolling container may not be measured unbounded along its axis */
    public static void h(long constraints, s.j1_2 orientation) {
        int max = orientation == s.j1_2.Vertical ? e3.a_2.g(constraints) : e3.a_2.h(constraints);
        if (max == Integer.MAX_VALUE) {
            throw new IllegalStateException("a scrolling container was measured unbounded along its axis (" + orientation + ")");
        }
    }

    /** rememberScrollState() */
    public static u1_2 p(s0.e0_2 composer) {
        Object state = composer.S();
        if (state == s0.j_2.a) {
            state = new u1_2(0);
            composer.o0(state);
        }
        return (u1_2) state;
    }

    /** Canvas(modifier, onDraw): an empty box that draws onDraw behind */
    public static void b(i1.o_2 modifier, kotlin.jvm.functions.Function1 onDraw, s0.e0_2 composer, int changed) {
        t6.l_2 draw = onDraw instanceof t6.l_2 ? (t6.l_2) onDraw : onDraw::invoke;
        host.material.M3.node(composer, new host.ui.BoxPolicy(i1.b_2.d), m1.g_2.c(modifier == null ? i1.l_2.b : modifier, draw), null);
    }
}
