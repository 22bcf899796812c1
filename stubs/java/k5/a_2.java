// Stand-in for R8's merged statics k5.a_2: the Kotlin members (closeFinally, compareValues).
package k5;

public class a_2 {
    public static void p(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static int r(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
