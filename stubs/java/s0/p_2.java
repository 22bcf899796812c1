// Stand-in for the runtime's top-level functions (renamed s0.p_2, R8-merged): Updater.set/reconcile, remember-style state and effect helpers, each handing on to androidx.compose.runtime.
package s0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p_2 {
    private p_2() {
    }

    /** Updater.set(value, setter). */
    public static void B(Object value, e0_2 composer, Function2 setter) {
        if (composer.c.getInserting() || !java.util.Objects.equals(composer.c.rememberedValue(), value)) {
            composer.c.updateRememberedValue(value);
            composer.c.apply(value, (Function2<Object, Object, Unit>) (Function2) setter);
        }
    }

    /** Updater.reconcile(block). */
    public static void x(e0_2 composer, Function1 block) {
        composer.c.apply(Unit.INSTANCE, (Function2<Object, Object, Unit>) (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** updateChangedFlags. */
    public static int C(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** currentCompositeKeyHashCode. */
    public static long r(e0_2 composer) {
        return composer.c.getCompositeKeyHashCode();
    }

    /** mutableStateOf(value). */
    public static <T> d1_2<T> v(T value) {
        return new d1_2<>(value);
    }

    /** derivedStateOf(calculation). */
    public static v_2 p(kotlin.jvm.functions.Function0 calculation) {
        return new v_2(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** rememberUpdatedState(value). */
    public static u0_2 z(Object value, e0_2 composer) {
        Object state = composer.S();
        if (state == j_2.a) {
            state = v(value);
            composer.o0(state);
        }
        u0_2 s = (u0_2) state;
        s.setValue(value);
        return s;
    }

    /** SideEffect(effect). */
    public static void j(kotlin.jvm.functions.Function0 effect, e0_2 composer) {
        EffectsKt.SideEffect(() -> {
            effect.invoke();
            return Unit.INSTANCE;
        }, composer.c, 0);
    }

    private static Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> disposable(Function1 effect) {
        return scope -> (androidx.compose.runtime.DisposableEffectResult) effect.invoke(y_2.a);
    }

    /** DisposableEffect(key, effect). */
    public static void d(Object key, Function1 effect, e0_2 composer) {
        EffectsKt.DisposableEffect(key, disposable(effect), composer.c, 0);
    }

    /** LaunchedEffect(key, block). */
    public static void h(Object key, e0_2 composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer.c, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Function2 block, e0_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.c, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void f(Object key1, Object key2, Object key3, Function2 block, e0_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer.c, 0);
    }

    /** LaunchedEffect(vararg keys, block). */
    public static void i(Object[] keys, Function2 block, e0_2 composer) {
        EffectsKt.LaunchedEffect(keys, block, composer.c, 0);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope does it. */
    public static Object n(e0_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.c);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(k1_2 value, Function2 content, e0_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.a, e0_2.content(content), composer.c, changed);
        composer.sync();
    }

    /** CompositionLocalProvider(vararg values, content). */
    public static void b(k1_2[] values, Function2 content, e0_2 composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] provided = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) provided[i] = values[i].a;
        CompositionLocalKt.CompositionLocalProvider(provided, e0_2.content(content), composer.c, changed);
        composer.sync();
    }

    /** currentValueOf / read(map, local). */
    public static Object w(c1.l_2 map, s_2 local) {
        return map.a.get(local.a);
    }

    // members for the root screen's lambda (ComposeLambda case 23)
    /** The write-back of a removed slot (the runtime stand-in keeps no slot table of its own: nothing to write). */
    public static void A(v0.k_2 slots, int index, Object value) {
    }

    // members for the course detail screen
    /** DisposableEffect(key1, key2, effect). */
    public static void c(Object key1, Object key2, Function1 effect, e0_2 composer) {
        EffectsKt.DisposableEffect(key1, key2, disposable(effect), composer.c, 0);
    }

    /** DisposableEffect(vararg keys, effect). */
    public static void e(Object[] keys, Function1 effect, e0_2 composer) {
        EffectsKt.DisposableEffect(keys, disposable(effect), composer.c, 0);
    }

    /** mutableIntStateOf(0). */
    public static a1_2 u() {
        return new a1_2(0);
    }

    /** getMonotonicFrameClock(context), with withFrameNanos as a. */
    public static FrameClock t(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** The MonotonicFrameClock that t returns: a is withFrameNanos. */
    public static final class FrameClock {
        public final androidx.compose.runtime.MonotonicFrameClock clock;

        FrameClock(androidx.compose.runtime.MonotonicFrameClock clock) {
            this.clock = clock;
        }

        public Object a(Function1 onFrame, kotlin.coroutines.Continuation continuation) {
            return clock.withFrameNanos(onFrame, continuation);
        }

        public Object a(Function1 onFrame, Object continuation) {
            return a(onFrame, (kotlin.coroutines.Continuation) continuation);
        }
    }
}
