// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (renamed c1.l_2): the real map of the composer.
package c1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class l_2 implements composition.LocalMap, composables.LocalMap, locals.LocalValueMap,
        composition.CompositionLocals, compose.CompositionLocalMap, app.exam.ComposeUiNode {
    public final CompositionLocalMap a;

    public l_2(CompositionLocalMap a) {
        this.a = a;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return a.get(key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && a.equals(((l_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
