// Stand-in for OkHttp's internal closeQuietly (renamed).
package o7;

import java.io.Closeable;

public final class d_2 {
    public static void b(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
