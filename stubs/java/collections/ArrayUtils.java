// Stand-in for kotlin.collections.ArraysKt/SetsKt (setOf, toSet, listOf, asSequence) under the invented name the files use.
package collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set setOf(Object... elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set asSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set r0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static List asList(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static b7.k_2 asSequence(Object[] elements) {
        return new b7.o_2(3, ArraysKt.asList(elements));
    }
}
