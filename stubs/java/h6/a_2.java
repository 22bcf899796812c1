// Stand-in for the comparators of kotlin.comparisons under their renamed name: by a comparing function or by a selector.
package h6;

public final class a_2 implements java.util.Comparator {
    private final Object function;

    public a_2(int kind, Object function) {
        this.function = function;
    }

    @Override
    public int compare(Object a, Object b) {
        if (function instanceof kotlin.jvm.functions.Function2) {
            return ((Number) ((kotlin.jvm.functions.Function2) function).invoke(a, b)).intValue();
        }
        kotlin.jvm.functions.Function1 selector = (kotlin.jvm.functions.Function1) function;
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
