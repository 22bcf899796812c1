// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (renamed f1.j_2).
package f1;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public final class j_2 {
    private j_2() {
    }

    /** rememberSaveableStateHolder(). */
    public static d_2 e(s0.e0_2 composer) {
        androidx.compose.runtime.saveable.SaveableStateHolder holder =
                androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer.c, 0);
        Object wrapper = composer.S();
        if (wrapper == s0.j_2.a || ((d_2) wrapper).a != holder) {
            wrapper = new d_2(holder);
            composer.o0(wrapper);
        }
        return (d_2) wrapper;
    }

    /** rememberSaveable(inputs, init). */
    @SuppressWarnings("unchecked")
    public static Object c(Object[] inputs, kotlin.jvm.functions.Function0<?> init, s0.e0_2 composer, int changed) {
        Object value = RememberSaveableKt.rememberSaveable(inputs, (kotlin.jvm.functions.Function0<Object>) init,
                composer.c, changed);
        return value instanceof androidx.compose.runtime.MutableState && !(value instanceof s0.u0_2)
                ? s0.u0_2.of((androidx.compose.runtime.MutableState<?>) value) : value;
    }

    /** rememberSaveable(inputs, saver, init). */
    @SuppressWarnings("unchecked")
    public static Object d(Object[] inputs, androidx.compose.runtime.saveable.Saver<?, ?> saver, kotlin.jvm.functions.Function0<?> init,
                           s0.e0_2 composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, ?>) saver,
                (kotlin.jvm.functions.Function0<Object>) init, composer.c, changed);
    }
}
