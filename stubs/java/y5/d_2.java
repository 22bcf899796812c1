// Stand-in for Gson's Streams.parse (renamed): reads one element into the renamed tree.
package y5;

import com.google.gson.internal.Streams;
import w5.g_2;

public final class d_2 {
    public static g_2 i(com.google.gson.stream.JsonReader reader) {
        return g_2.of(Streams.parse(reader));
    }
}
