// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (renamed f1.j_2).
package f1;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public final class j_2 {
    private j_2() {
    }

    /** rememberSaveable(inputs, init). */
    @SuppressWarnings("unchecked")
    public static Object c(Object[] inputs, kotlin.jvm.functions.Function0<?> init, s0.e0_2 composer, int changed) {
        Object value = RememberSaveableKt.rememberSaveable(inputs, (kotlin.jvm.functions.Function0<Object>) init,
                composer.c, changed);
        return value instanceof androidx.compose.runtime.MutableState && !(value instanceof s0.u0_2)
                ? s0.u0_2.of((androidx.compose.runtime.MutableState<?>) value) : value;
    }
}
