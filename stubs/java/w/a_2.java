// Stand-in for foundation-layout's precondition outline (throwIllegalArgumentException) under its renamed name.
package w;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
