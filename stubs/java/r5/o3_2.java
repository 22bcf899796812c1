// Stand-in for R8's merged statics r5.o3_2: kotlin.text's Char.equals(other, ignoreCase).
package r5;

public final class o3_2 {
    public static boolean A(char first, char second, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(first, second, ignoreCase);
    }

    // Coil's toImmutableMap, a read-only copy of the map
    public static java.util.Map Q0(java.util.Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    // foundation's awaitEachGesture(block); the stand-in renderer sends no pointer events, so it ends at once
    public static Object e(c2.a0_2 scope, Object block, Object continuation) {
        return e6.l_2.a;
    }

    // coil-network's NetworkResponseBody.readBuffer(): the whole body read into a buffer, and the body closed
    public static Object n0(e8.j_2 body, Object continuation) {
        okio.Buffer buffer = new okio.Buffer();
        try (okio.BufferedSource source = body.r) {
            source.readAll(buffer);
        } catch (java.io.IOException e) {
            throw e8.j_2.<RuntimeException>sneaky(e);
        }
        return new e8.h_2(buffer);
    }
}
