// Stand-in for the runtime's effect and updater functions under the invented name runtime.Effects (and the dialect of composition.Effects): each hands on to the stand-in s0.p_2.
package runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Effects {
    protected Effects() {
    }

    public static void update(Object value, s0.e0_2 composer, Function2<?, ?, ?> setter) {
        s0.p_2.B(value, composer, setter);
    }

    /** Updater.init(block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateInit(s0.e0_2 composer, Function1<?, ?> block) {
        if (composer.c.getInserting()) {
            s0.p_2.x(composer, block);
        }
    }

    public static void sideEffect(Function0<?> effect, s0.e0_2 composer) {
        s0.p_2.j(effect, composer);
    }

    public static void disposable(Object key, Function1<?, ?> effect, s0.e0_2 composer) {
        s0.p_2.d(key, effect, composer);
    }

    public static void disposableEffect(Object key, Function1<?, ?> effect, s0.e0_2 composer) {
        s0.p_2.d(key, effect, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void runEffect(Object key1, Object key2, Function2<?, ?, ?> block, s0.e0_2 composer, int changed,
            int defaults) {
        s0.p_2.g(key1, key2, block, composer);
    }

    /**
     * ContextMenuColumnBuilder(modifier, colors, builderBlock): the block fills a menu scope afresh on each pass, whose
     * items are composed in a column (mask bit 1: the default modifier, bit 2: the default colours).
     */
    public static void runEffect(Object modifier, Object colors, functions.Callback2<?, ?> builderBlock, s0.e0_2 composer,
            int changed, int defaults) {
        Object slot = composer.S();
        if (slot == s0.j_2.a) {
            slot = new r.d_2();
            composer.o0(slot);
        }
        r.d_2 scope = (r.d_2) slot;
        scope.a.clear();
        ((functions.Callback2) builderBlock).invoke(scope);
        r.c_2 menuColors = (defaults & 2) != 0 || colors == null ? new r.c_2(p1.y_2.d(4292927712L)) : (r.c_2) colors;
        i1.o_2 menuModifier = (defaults & 1) != 0 || modifier == null ? i1.l_2.b : (i1.o_2) modifier;
        host.material.M3.node(composer, v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0), menuModifier,
                () -> scope.a(menuColors, composer, 0));
    }

    /** rememberUpdatedState(value). */
    public static s0.u0_2 updatedState(Object value, s0.e0_2 composer) {
        return s0.p_2.z(value, composer);
    }

    /** rememberCompositionContext(). */
    public static ParentContext parentContext(s0.e0_2 composer) {
        Object context = composer.S();
        if (context == s0.j_2.a) {
            context = new ParentContext(composer.c.buildContext());
            composer.o0(context);
        }
        return (ParentContext) context;
    }

    /** CompositionLocalProvider(value, content). */
    public static void provideLocals(s0.k1_2 value, Function2<?, ?, ?> content, s0.e0_2 composer, int changed) {
        s0.p_2.a(value, content, composer, changed);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void disposableEffect2(Object key1, Object key2, Function1<?, ?> effect, s0.e0_2 composer) {
        s0.p_2.c(key1, key2, effect, composer);
    }
}
