// Stand-in for kotlin.collections' listOf(vararg) under the invented name the files use.
package lists;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> java.util.List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
