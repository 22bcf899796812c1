// Stand-in for kotlin.collections.CollectionsKt under the invented name the files use, with the member names of every
// dialect (f6.m_2 is the renamed name, with its own callers).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable elements) {
        return f6.n_2.x0(elements);
    }

    public static int sizeOrDefault(Iterable elements) {
        return f6.n_2.x0(elements);
    }

    public static int sizeOf(Iterable elements) {
        return f6.n_2.x0(elements);
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List copyOf(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List asList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List toMutableList(Iterable elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return f6.m_2.P0(elements, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return f6.m_2.P0(elements, separator, prefix, postfix, transform, mask);
    }

    public static <T> List<T> sortedWith(Iterable<T> elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static List sorted(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static Set subtract(Iterable elements, Iterable other) {
        return CollectionsKt.subtract(elements, other);
    }

    public static Set union(Iterable elements, Iterable other) {
        return CollectionsKt.union(elements, other);
    }

    public static Set intersect(Iterable elements, Iterable other) {
        return CollectionsKt.intersect(elements, other);
    }

    public static Object first(Iterable elements) {
        return CollectionsKt.first(elements);
    }

    public static Object last(Iterable elements) {
        return CollectionsKt.last(elements);
    }

    public static Object firstOrNull(Iterable elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static Object lastOrNull(Iterable elements) {
        return CollectionsKt.lastOrNull(elements);
    }

    public static Object single(Iterable elements) {
        return CollectionsKt.single(elements);
    }

    public static Object getOrNull(int index, List elements) {
        return CollectionsKt.getOrNull(elements, index);
    }

    public static List take(Iterable elements, int n) {
        return CollectionsKt.take(elements, n);
    }

    public static List drop(Iterable elements, int n) {
        return CollectionsKt.drop(elements, n);
    }

    public static List drop(int n, Iterable elements) {
        return CollectionsKt.drop(elements, n);
    }

    public static ArrayList plus(Collection elements, Iterable other) {
        return (ArrayList) CollectionsKt.plus(elements, other);
    }

    public static ArrayList concat(Collection elements, Iterable other) {
        return (ArrayList) CollectionsKt.plus(elements, other);
    }

    public static ArrayList plus(Collection elements, Object element) {
        return (ArrayList) CollectionsKt.plus(elements, element);
    }

    public static boolean removeAllMatching(List elements, Function1 predicate) {
        return CollectionsKt.removeAll(elements, predicate);
    }

    /** zip, as the invented pairs the callers read */
    public static ArrayList zip(Iterable elements, Iterable other) {
        ArrayList result = new ArrayList();
        java.util.Iterator first = elements.iterator();
        java.util.Iterator second = other.iterator();
        while (first.hasNext() && second.hasNext()) {
            result.add(new e6.f_2(first.next(), second.next()));
        }
        return result;
    }

    public static b7.k_2 asFlow(Iterable elements) {
        return new b7.o_2(3, elements);
    }
}
