// Stand-in for kotlin.comparisons.NaturalOrderComparator under its renamed name: c is the instance.
package h6;

public final class b_2 {
    public static final java.util.Comparator c = kotlin.comparisons.ComparisonsKt.naturalOrder();

    private b_2() {
    }
}
