// Stand-in for kotlin.io's Closeable.use closing step under an invented name: hands on to kotlin.io.CloseableKt.
package closeables;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
