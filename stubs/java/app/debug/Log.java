// Stand-in for Compose's throwIllegalArgumentException (precondition outline) under an invented name.
package app.debug;

public final class Log {
    private Log() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
