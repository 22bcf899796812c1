// Stand-in for R8's merged kotlin.comparisons lambdas n0.c1_2: compareBy (and, as kind 17, compareByDescending) over
// a key selector.
package n0;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class c1_2 implements Comparator {
    private final int kind;
    private final kotlin.jvm.functions.Function1 selector;

    public c1_2(int kind, kotlin.jvm.functions.Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable first = (Comparable) selector.invoke(a);
        Comparable second = (Comparable) selector.invoke(b);
        return kind == 17 ? ComparisonsKt.compareValues(second, first) : ComparisonsKt.compareValues(first, second);
    }
}
