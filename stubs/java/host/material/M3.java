// Part of the stand-in renderer for foundation and Material3: emitting a node with a policy, a modifier and
// children; calling content lambdas; the theme's colours.
package host.material;

import android.view.Gravity;

public final class M3 {
    /** LocalContentColor: the colour that Text and Icon take when given none (16: unspecified). */
    public static final s0.g2_2 CONTENT_COLOR = new s0.g2_2((t6.a_2) () -> 16L);

    /** The receivers that Row and Column content gets (RowScope, ColumnScope). */
    public static final v.t1_2 rowScope = v.u1_2.a;
    public static final v.x_2 columnScope = v.x_2.a;

    private M3() {
    }

    /** Emits one node: policy and modifier set, children (may be null) composed inside it. */
    public static void node(s0.e0_2 composer, Object policy, i1.o_2 modifier, Runnable children) {
        startNode(composer, policy, modifier);
        if (children != null) children.run();
        endNode(composer);
    }

    /** node in two halves, for Compose-compiled Kotlin that composes the children between them. */
    public static void startNode(s0.e0_2 composer, Object policy, i1.o_2 modifier) {
        composer.h0();
        if (composer.S) {
            composer.m(h2.f_2.b);
        } else {
            composer.r0();
        }
        s0.p_2.B(policy, composer, h2.f_2.f);
        s0.p_2.B(modifier == null ? i1.l_2.b : modifier, composer, h2.f_2.d);
    }

    public static void endNode(s0.e0_2 composer) {
        composer.r(true);
    }

    /** A content lambda of (composer, changed). */
    public static void content(Object content, s0.e0_2 composer) {
        if (content instanceof t6.p_2) {
            ((t6.p_2) content).f(composer, 1);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(real(content) ? composer.c : composer, 1);
        }
    }

    /** A content lambda of (scope, composer, changed). */
    public static void content(Object content, Object scope, s0.e0_2 composer) {
        if (content instanceof t6.q_2) {
            ((t6.q_2) content).e(scope, composer, 1 << 3 | 1);
        } else if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, real(content) ? composer.c : composer, 1);
        }
    }

    /** Compose-compiled Kotlin content takes the real composer; the project's Java classes take the renamed one. */
    private static boolean real(Object content) {
        return content instanceof androidx.compose.runtime.internal.ComposableLambda;
    }

    /** content with LocalContentColor provided as color (when specified). */
    public static void withContentColor(long color, Object content, Object scope, s0.e0_2 composer) {
        if (Element.argb(color) == null) {
            if (scope == null) content(content, composer);
            else content(content, scope, composer);
            return;
        }
        s0.p_2.a(CONTENT_COLOR.a(color), (t6.p_2) (c, changed) -> {
            s0.e0_2 inner = wrap(c);
            if (inner.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
                if (scope == null) content(content, inner);
                else content(content, scope, inner);
            } else {
                inner.Y();
            }
            return e6.l_2.a;
        }, composer, 0);
    }

    /** The composer stand-in for what a real runtime call hands to a content lambda. */
    public static s0.e0_2 wrap(Object composer) {
        return composer instanceof s0.e0_2 ? (s0.e0_2) composer : s0.e0_2.of((androidx.compose.runtime.Composer) composer);
    }

    public static p0.j0_2 scheme(s0.e0_2 composer) {
        return (p0.j0_2) composer.l(p0.k0_2.a);
    }

    public static long contentColor(s0.e0_2 composer) {
        return (Long) composer.l(CONTENT_COLOR);
    }

    /** The first colour that is specified. */
    public static long pick(long... colors) {
        for (long c : colors) {
            if (Element.argb(c) != null) return c;
        }
        return 16L;
    }

    /** A Row that centres its children (the content of buttons). */
    public static final class CenterRow extends host.ui.LinearPolicy {
        public CenterRow() {
            super(false, Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL, 0f);
        }
    }

    /** A Column from the top start (the content of cards and dialogs). */
    public static final class TopColumn extends host.ui.LinearPolicy {
        public TopColumn() {
            super(true, Gravity.TOP, Gravity.START, 0f);
        }
    }
}
