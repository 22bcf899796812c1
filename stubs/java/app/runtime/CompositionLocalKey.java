// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the invented name app.runtime.CompositionLocalKey: the
// CompositionLocal stand-in s0.g2_2.
package app.runtime;

public class CompositionLocalKey extends runtime.CompositionLocalKey {
    public CompositionLocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
