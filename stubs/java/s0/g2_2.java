// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (renamed s0.g2_2): holds the real one.
package s0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class g2_2 extends s_2 {
    public g2_2(ProvidableCompositionLocal<Object> local) {
        super(local);
    }

    /** staticCompositionLocalOf(defaultFactory). */
    public g2_2(t6.a_2 defaultFactory) {
        this(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }

    /** provides(value). */
    public final k1_2 a(Object value) {
        return new k1_2(((ProvidableCompositionLocal<Object>) super.a).provides(value));
    }
}
