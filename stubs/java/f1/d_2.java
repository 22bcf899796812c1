// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (renamed f1.d_2): hands on to the real holder; d (saved states) and e (live registries) are the fields its merged lambdas read.
package f1;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    public final SaveableStateHolder a;
    public final Map<Object, Object> d = new LinkedHashMap<>();
    public final l.m0_2 e = new l.m0_2();

    public d_2(SaveableStateHolder a) {
        this.a = a;
    }

    /** SaveableStateProvider(key, content). */
    public final void b(Object key, kotlin.jvm.functions.Function2<?, ?, ?> content, s0.e0_2 composer, int changed) {
        a.SaveableStateProvider(key, s0.e0_2.content(content), composer.c, changed);
        composer.sync();
    }

    /** removeState(key). */
    public final void c(Object key) {
        a.removeState(key);
    }
}
