// Stand-in for kotlin.collections.MapsKt under its renamed name: V0 getValue, W0 mapCapacity, a1 putAll(pairs).
package f6;

import java.util.Map;

public final class v_2 {
    private v_2() {
    }

    public static Object V0(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int W0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static void a1(Map map, Object[] pairs) {
        for (Object pair : pairs) {
            if (pair instanceof e6.f_2) {
                map.put(((e6.f_2) pair).d, ((e6.f_2) pair).e);
            } else {
                map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
            }
        }
    }
}
