// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under an invented name.
package arrays;

import java.util.List;

public final class ArrayLists {
    private ArrayLists() {
    }

    public static List asList(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
