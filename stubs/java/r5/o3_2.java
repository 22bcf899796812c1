// Stand-in for R8's merged statics r5.o3_2: kotlin.text's Char.equals(other, ignoreCase).
package r5;

public final class o3_2 {
    public static boolean A(char first, char second, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(first, second, ignoreCase);
    }

    // startup: Coil's toImmutableMap, a read-only copy of the map
    public static java.util.Map Q0(java.util.Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
