// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the invented name composition.LocalKey: holds the real one; s0.g2_2 and the other names are this class.
package composition;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("unchecked")
public class LocalKey extends s0.s_2 {
    public LocalKey(ProvidableCompositionLocal<Object> local) {
        super(local);
    }

    /** staticCompositionLocalOf(defaultFactory). */
    public LocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this(CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0<Object>) defaultFactory));
    }

    public final s0.k1_2 provides(Object value) {
        return a(value);
    }

    /** provides(value). */
    public final s0.k1_2 a(Object value) {
        return new s0.k1_2(((ProvidableCompositionLocal<Object>) super.a).provides(value));
    }
}
