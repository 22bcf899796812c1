// Stand-in for Gson's Streams.parse under a second renamed name.
package s3;

import com.google.gson.internal.Streams;
import w5.g_2;

public final class v_2 {
    public static g_2 i(com.google.gson.stream.JsonReader reader) {
        return g_2.of(Streams.parse(reader));
    }
}
