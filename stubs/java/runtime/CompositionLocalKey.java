// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the invented name runtime.CompositionLocalKey: the CompositionLocal stand-in composition.LocalKey.
package runtime;

public class CompositionLocalKey extends app.runtime.CompositionLocalKey {
    public CompositionLocalKey(androidx.compose.runtime.ProvidableCompositionLocal<Object> local) {
        super(local);
    }

    public CompositionLocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
