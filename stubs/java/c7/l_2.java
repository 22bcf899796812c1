// Stand-in for kotlin.text.StringsKt under its renamed name: J0 isBlank, b1 trim, y0 contains, a1 take, D0 getOrNull,
// N0 padStart('0'), P0 removePrefix, c1 trimEnd, G0/H0 indexOf, R0 replaceRange, U0/V0 split.
package c7;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean J0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence b1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean y0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String a1(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static Character D0(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static String N0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String P0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String c1(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[] {trimmed});
    }

    public static int G0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int H0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static CharSequence R0(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    public static java.util.List U0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static java.util.List V0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // A0 dropLast, C0 lastIndex, K0 last
    public static String A0(String text, int n) {
        return StringsKt.dropLast(text, n);
    }

    public static int C0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static char K0(CharSequence text) {
        return StringsKt.last(text);
    }
}
