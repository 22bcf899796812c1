// Stand-in for androidx.compose.runtime.CompositionLocal (renamed s0.s_2): holds the real CompositionLocal.
package s0;

import androidx.compose.runtime.CompositionLocal;

public class s_2 {
    public final CompositionLocal<Object> a;

    public s_2(CompositionLocal<Object> a) {
        this.a = a;
    }

    /** staticCompositionLocalOf(defaultFactory). */
    @SuppressWarnings("unchecked")
    public s_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(
                (kotlin.jvm.functions.Function0<Object>) defaultFactory));
    }
}
