// Stand-in for foundation's throwIllegalStateException (checkPrecondition's failure) under the invented name u.Debug.
package u;

public final class Debug {
    private Debug() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
