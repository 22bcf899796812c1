// Stand-in for kotlin.collections.CollectionsKt (the JVM part) under its renamed name: x0 is collectionSizeOrDefault(10).
package f6;

public final class n_2 {
    private n_2() {
    }

    public static int x0(Iterable elements) {
        return elements instanceof java.util.Collection ? ((java.util.Collection) elements).size() : 10;
    }
}
