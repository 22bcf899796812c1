// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the invented name app.runtime.CompositionLocalKey: the CompositionLocal stand-in composition.LocalKey.
package app.runtime;

public class CompositionLocalKey extends composition.LocalKey {
    public CompositionLocalKey(androidx.compose.runtime.ProvidableCompositionLocal<Object> local) {
        super(local);
    }

    public CompositionLocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
