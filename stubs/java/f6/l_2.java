// Stand-in for kotlin.collections.SetsKt/ArraysKt under its renamed name: r0 is setOf.
package f6;

public final class l_2 {
    private l_2() {
    }

    public static java.util.Set r0(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
