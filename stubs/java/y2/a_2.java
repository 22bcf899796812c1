// Stand-in for Compose UI text's precondition helper: throwIllegalArgumentException(message).
package y2;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
