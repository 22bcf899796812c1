// Stand-in for kotlin.collections' list builders (listOf, buildList's builder) under the invented name the files use.
package collections;

public final class Lists {
    private Lists() {
    }

    public static <T> java.util.List<T> of(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static <T> g6.b_2<T> newBuilder() {
        return new g6.b_2<>();
    }

    public static <T> java.util.List<T> build(g6.b_2<T> builder) {
        builder.readOnly = true;
        return builder;
    }
}
