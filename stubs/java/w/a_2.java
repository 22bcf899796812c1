// Stand-in for foundation-layout's InlineClassHelperKt (w.a_2): the outlined throwIllegalArgumentException.
package w;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
