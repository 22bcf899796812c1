// Stand-in for kotlin.text.ScreenFloatValueRegEx under its renamed name: m0 tells a valid floating-point literal.
package c7;

public final class r_2 {
    private r_2() {
    }

    public static boolean m0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text) != null;
    }
}
