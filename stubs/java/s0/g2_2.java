// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (renamed s0.g2_2): the CompositionLocal stand-in composition.LocalKey.
package s0;

public class g2_2 extends runtime.CompositionLocalKey {
    public g2_2(androidx.compose.runtime.ProvidableCompositionLocal<Object> local) {
        super(local);
    }

    public g2_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
