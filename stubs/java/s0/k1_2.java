// Stand-in for androidx.compose.runtime.ProvidedValue (renamed s0.k1_2): holds the real one.
package s0;

import androidx.compose.runtime.ProvidedValue;

public final class k1_2 {
    public final ProvidedValue<?> a;

    public k1_2(ProvidedValue<?> a) {
        this.a = a;
    }
}
