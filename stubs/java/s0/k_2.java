// Stand-in for the runtime's error outlines (renamed s0.k_2): composeRuntimeError and its kin throw.
package s0;

public final class k_2 {
    private k_2() {
    }

    public static Void a(String message) {
        throw new IllegalStateException(message);
    }

    public static Void b(String message) {
        throw new IllegalStateException(message);
    }
}
