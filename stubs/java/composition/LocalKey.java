// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the invented name composition.LocalKey: the
// CompositionLocal stand-in s0.g2_2.
package composition;

public class LocalKey extends app.runtime.CompositionLocalKey {
    public LocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
