// Stand-in for R8's merged statics w6.a_2: the Kotlin members (addSuppressed, SetsKt plus/minus/setOf,
// stackTraceToString, Regex.find's matchOrNull).
package w6;

import java.util.Set;
import kotlin.collections.SetsKt;

public class a_2 {
    public static void h(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    public static Set R(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set S(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static java.util.LinkedHashSet L(Set set, Object element) {
        return (java.util.LinkedHashSet) SetsKt.minus(set, element);
    }

    public static Set M(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set c0(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set b0(Object element) {
        return SetsKt.setOf(element);
    }

    public static String o(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }

    public static c7.h_2 e(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new c7.h_2(matcher.toMatchResult(), input) : null;
    }
}
