// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the invented name runtime.CompositionLocalKey: the
// CompositionLocal stand-in s0.g2_2.
package runtime;

public class CompositionLocalKey extends s0.g2_2 {
    public CompositionLocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
