// Stand-in for kotlin.text.StringsKt under its renamed name: J0 isBlank, b1 trim, y0 contains, a1 take, D0 getOrNull.
package c7;

public final class l_2 {
    private l_2() {
    }

    public static boolean J0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence b1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean y0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static String a1(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static Character D0(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }
}
