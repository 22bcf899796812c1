// Stand-in for kotlin.collections.CollectionsKt under the invented name the files use (buildList's builder, listOf).
package app.course2;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <E> g6.b_2<E> createListBuilder() {
        return new g6.b_2<>();
    }

    public static <E> g6.b_2<E> build(g6.b_2<E> builder) {
        builder.ensureMutable();
        builder.readOnly = true;
        return builder;
    }

    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    // listOfNotNull, as R8's O in d5.g_2 (CoroutineTask3 kind 11 wraps a plan's stored text in it).
    public static <T> java.util.List<T> O(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
