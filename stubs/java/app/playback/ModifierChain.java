// Stand-in for foundation's BackgroundKt, BorderKt, ClickableKt and ScrollKt under an invented name: the renamed
// q.o_2 under the names these files call.
package app.playback;

public final class ModifierChain {
    private ModifierChain() {
    }

    /** Modifier.background(color, shape) */
    public static host.ui.Mod background(i1.o_2 modifier, long color, p1.l0_2 shape) {
        return host.ui.Mod.of(q.o_2.f(modifier, color, shape));
    }

    /** Modifier.border(1.dp, color, shape) */
    public static host.ui.Mod border(i1.o_2 modifier, long color, p1.l0_2 shape) {
        return host.ui.Mod.of(host.material.Element.then(modifier, new host.material.Element(java.util.Arrays.asList("border", color, shape), look -> {
            Integer argb = host.material.Element.argb(color);
            if (argb != null) {
                look.borderWidth = 1f;
                look.borderColor = argb;
            }
            look.shape = shape;
            look.box();
        })));
    }

    /** BorderStroke(width, color) */
    public static BorderStroke border(float width, long color) {
        return new BorderStroke(width, color);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick), mask bit 1: enabled defaults to true */
    public static host.ui.Mod clickable(i1.o_2 modifier, boolean enabled, String label, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return host.ui.Mod.of(q.o_2.j(modifier, enabled, label, role, onClick, mask));
    }

    /** Modifier.verticalScroll(state, enabled) */
    public static host.ui.Mod verticalScroll(i1.o_2 modifier, q.u1_2 state, boolean enabled) {
        return host.ui.Mod.of(q.o_2.q(modifier, state, enabled));
    }

    /** rememberScrollState() */
    public static q.u1_2 rememberScrollState(s0.e0_2 composer) {
        return q.o_2.p(composer);
    }
}
