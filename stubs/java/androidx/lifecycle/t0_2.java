// Stand-in for R8's merged throw outlines in androidx.lifecycle.t0_2 (require, check, error, first, !!); an instance
// is OkHttp's EventListener.NONE.asFactory().
package androidx.lifecycle;

public final class t0_2 implements okhttp3.EventListener.Factory {
    /** OkHttp's EventListener.NONE.asFactory(), merged here. */
    public t0_2() {
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void t(String message) {
        throw new IllegalStateException(message);
    }

    public static void B(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }

    public static void f(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void w(String message) {
        t0_2.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    public static void y(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void j(String a, Object b, String c, Object d, int last) {
        throw new IllegalArgumentException(a + b + c + d + (char) last);
    }

    public static void u() {
        throw new NullPointerException();
    }

    public static void c() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    public static void m() {
        throw new IllegalStateException("Check failed.");
    }

    public static void r() {
        throw new IllegalStateException();
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        return okhttp3.EventListener.NONE;
    }

    public static void z(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void k(String message, Class cls, Exception cause) {
        throw new RuntimeException(message + cls, cause);
    }

    public static void q(String prefix, Object key, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
