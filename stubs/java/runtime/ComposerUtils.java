// Stand-in for Updater and the changed-flags helper of androidx.compose.runtime under the invented name runtime.ComposerUtils: each hands on to the stand-in s0.p_2.
package runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposerUtils {
    protected ComposerUtils() {
    }

    /** Updater.set. */
    public static void set(Object value, s0.e0_2 composer, Function2<?, ?, ?> setter) {
        s0.p_2.B(value, composer, setter);
    }

    public static void setSlot(Object value, s0.e0_2 composer, Function2<?, ?, ?> setter) {
        s0.p_2.B(value, composer, setter);
    }

    public static void apply(Object value, s0.e0_2 composer, Function2<?, ?, ?> setter) {
        s0.p_2.B(value, composer, setter);
    }

    public static void applyNodeSetter(Object value, s0.e0_2 composer, Function2<?, ?, ?> setter) {
        s0.p_2.B(value, composer, setter);
    }

    public static void update(Object value, s0.e0_2 composer, Function2<?, ?, ?> setter) {
        s0.p_2.B(value, composer, setter);
    }

    /** Updater.reconcile. */
    public static void update(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    public static void setSlotModifier(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    public static void updateKey(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    public static void runUpdate(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    public static void applyNodeUpdate(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    public static void commit(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    public static void apply(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    /** Updater.init(block). */
    public static void init(s0.e0_2 composer, Function1<?, ?> block) {
        Effects.updateInit(composer, block);
    }

    /** mutableStateOf(value). */
    public static <T> s0.d1_2<T> mutableStateOf(T value) {
        return s0.p_2.v(value);
    }

    public static void applyCheck(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    public static void updateHash(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    public static void applyUpdater(s0.e0_2 composer, Function1<?, ?> block) {
        s0.p_2.x(composer, block);
    }

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return s0.p_2.C(flags);
    }

    public static int changedFlags(int flags) {
        return s0.p_2.C(flags);
    }

    public static int updateFlags(int flags) {
        return s0.p_2.C(flags);
    }

    public static int groupKey(int flags) {
        return s0.p_2.C(flags);
    }

    public static int stepIndex(int flags) {
        return s0.p_2.C(flags);
    }
}
