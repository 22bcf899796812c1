// Stand-in for kotlin.collections.CollectionsKt under its renamed name: i1 toSet, h1 toMutableSet, A0 addAll,
// b1 take, I0 first, P0 joinToString with defaults.
package f6;

import java.util.Collection;
import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static java.util.Set i1(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static java.util.Set h1(Iterable elements) {
        return kotlin.collections.CollectionsKt.toMutableSet(elements);
    }

    public static boolean A0(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }

    public static List b1(Iterable elements, int n) {
        return kotlin.collections.CollectionsKt.take(elements, n);
    }

    public static Object I0(List elements) {
        return kotlin.collections.CollectionsKt.first(elements);
    }

    public static String P0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
