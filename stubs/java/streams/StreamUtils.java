// Stand-in for kotlin.io's InputStream.readBytes under an invented name: hands on to kotlin.io.ByteStreamsKt.
package streams;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readAll(java.io.InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
