// Stand-in for Compose UI's draw modifiers (clip, clipToBounds, drawBehind, drawWithCache, drawWithContent) under
// its renamed name.
package m1;

public final class g_2 {
    private g_2() {
    }

    /** clip(shape) */
    public static i1.o_2 a(i1.o_2 modifier, p1.l0_2 shape) {
        return modifier.d((host.ui.ViewModifier) look -> {
            look.shape = shape;
            look.clip = true;
        });
    }

    /** clipToBounds */
    public static i1.o_2 b(i1.o_2 modifier) {
        return modifier;
    }

    /** drawBehind(onDraw) */
    public static i1.o_2 c(i1.o_2 modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier.d((host.ui.ViewModifier) look -> look.draw.add(onDraw));
    }

    /** drawWithCache: carried, not applied */
    public static i1.o_2 d(i1.o_2 modifier, kotlin.jvm.functions.Function1 build) {
        return modifier;
    }

    /** drawWithContent(onDraw) */
    public static i1.o_2 e(i1.o_2 modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier.d((host.ui.ViewModifier) look -> look.draw.add(onDraw));
    }
}
