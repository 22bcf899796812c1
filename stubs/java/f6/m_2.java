// Stand-in for kotlin.collections.CollectionsKt under its renamed name (members named by what the callers need).
package f6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /** addAll */
    public static boolean A0(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** chunked */
    public static ArrayList C0(Iterable elements, int size) {
        return (ArrayList) CollectionsKt.chunked(elements, size);
    }

    /** contains */
    public static boolean D0(Iterable elements, Object element) {
        return CollectionsKt.contains(elements, element);
    }

    /** drop */
    public static List F0(Iterable elements, int n) {
        return CollectionsKt.drop(elements, n);
    }

    /** first */
    public static Object H0(Iterable elements) {
        return CollectionsKt.first(elements);
    }

    /** first */
    public static Object I0(List elements) {
        return CollectionsKt.first(elements);
    }

    /** firstOrNull */
    public static Object J0(Iterable elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /** firstOrNull */
    public static <T> T K0(List<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /** getOrNull */
    public static Object L0(int index, List elements) {
        return CollectionsKt.getOrNull(elements, index);
    }

    /** intersect */
    public static Set M0(Iterable elements, Iterable other) {
        return CollectionsKt.intersect(elements, other);
    }

    /** joinTo with the defaults the mask names (separator a new line). */
    public static Appendable O0(Iterable elements, Appendable buffer, Function1 transform, int mask) {
        return CollectionsKt.joinTo(elements, buffer, "\n", "", "", -1, "...", (mask & 64) != 0 ? null : transform);
    }

    /** joinToString with the defaults the mask names. */
    public static String P0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last */
    public static Object Q0(List elements) {
        return CollectionsKt.last(elements);
    }

    /** lastOrNull */
    public static Object R0(List elements) {
        return CollectionsKt.lastOrNull(elements);
    }

    /** plus(element) */
    public static ArrayList S0(Collection elements, Object element) {
        return (ArrayList) CollectionsKt.plus(elements, element);
    }

    /** plus(elements) */
    public static ArrayList T0(Collection elements, Iterable other) {
        return (ArrayList) CollectionsKt.plus(elements, other);
    }

    /** removeAll(predicate) */
    public static boolean U0(List elements, Function1 predicate) {
        return CollectionsKt.removeAll(elements, predicate);
    }

    /** single */
    public static Object W0(List elements) {
        return CollectionsKt.single(elements);
    }

    /** singleOrNull */
    public static Object X0(Iterable elements) {
        return CollectionsKt.singleOrNull(elements);
    }

    /** singleOrNull */
    public static Object Y0(List elements) {
        return CollectionsKt.singleOrNull(elements);
    }

    /** sorted */
    public static List Z0(Iterable elements) {
        return CollectionsKt.sorted(elements);
    }

    /** sortedWith */
    public static List a1(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** take */
    public static List b1(Iterable elements, int n) {
        return CollectionsKt.take(elements, n);
    }

    /** toList */
    public static <T> List<T> e1(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** shuffled */
    public static List g1(Iterable elements) {
        return CollectionsKt.shuffled(elements);
    }

    /** toMutableSet */
    public static <T> Set<T> h1(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    /** toSet */
    public static <T> Set<T> i1(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    /** zipWithNext, as renamed pairs */
    public static List k1(Iterable elements) {
        ArrayList result = new ArrayList();
        java.util.Iterator it = elements.iterator();
        if (it.hasNext()) {
            Object previous = it.next();
            while (it.hasNext()) {
                Object next = it.next();
                result.add(new e6.f_2(previous, next));
                previous = next;
            }
        }
        return result;
    }
}
