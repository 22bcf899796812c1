// Stand-in for the runtime's precondition outline (package s0): fail throws IllegalStateException.
package s0;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
