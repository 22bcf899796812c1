// Stand-in for kotlin.text.Charsets under its renamed name: a is UTF_8.
package c7;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
