// Stand-in for kotlin.text.StringsKt (JVM part) under its renamed name: u0 startsWith, n0 endsWith, s0 replace,
// o0 endsWith, r0 repeat, x0 toLongOrNull, w0 toIntOrNull, p0 equals ignoring case.
package c7;

public final class s_2 {
    private s_2() {
    }

    public static boolean u0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean n0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean o0(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static String s0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String r0(CharSequence text, int n) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    public static Long x0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static Integer w0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static boolean p0(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }
}
