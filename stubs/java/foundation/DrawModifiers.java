// Stand-in for foundation's BackgroundKt and CanvasKt under an invented name.
package foundation;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    /** Modifier.background(color, shape) */
    public static host.ui.Mod background(i1.o_2 modifier, long color, p1.l0_2 shape) {
        return host.ui.Mod.of(q.o_2.f(modifier, color, shape));
    }

    /** Canvas(modifier, onDraw) */
    public static void canvas(i1.o_2 modifier, kotlin.jvm.functions.Function1 onDraw, s0.e0_2 composer, int changed) {
        q.o_2.b(modifier, onDraw, composer, changed);
    }
}
