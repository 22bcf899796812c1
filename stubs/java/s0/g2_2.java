// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (renamed s0.g2_2): holds the real one.
package s0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("unchecked")
public class g2_2 extends s_2 {
    public g2_2(ProvidableCompositionLocal<Object> local) {
        super(local);
    }

    /** staticCompositionLocalOf(defaultFactory). */
    public g2_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this(CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0<Object>) defaultFactory));
    }

    public final k1_2 provides(Object value) {
        return a(value);
    }

    /** provides(value). */
    public final k1_2 a(Object value) {
        return new k1_2(((ProvidableCompositionLocal<Object>) super.a).provides(value));
    }
}
