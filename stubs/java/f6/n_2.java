// Stand-in for kotlin.collections.CollectionsKt under its renamed name: x0 is toList.
package f6;

public final class n_2 {
    private n_2() {
    }

    public static java.util.List x0(Iterable elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }
}
