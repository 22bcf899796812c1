// Stand-in for R8's string-building outline y.p_2: appends a boolean and a tail to a builder and returns its text.
package y;

public final class p_2 {
    private p_2() {
    }

    public static String a(StringBuilder builder, boolean value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
