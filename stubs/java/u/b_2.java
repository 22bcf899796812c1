// Stand-in for foundation's InlineClassHelperKt (u.b_2): the outlined throw helpers.
package u;

public final class b_2 {
    private b_2() {
    }

    /** throwIllegalArgumentException */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalStateExceptionForNullCheck */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }

    /** throwIllegalStateException */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
