// Stand-in under the invented name app.exam.SlotArray for the runtime's SnapshotThreadLocal map: thread ids with their values, copied on each addition.
package app.exam;

import java.util.Arrays;

public final class SlotArray {
    public final long[] keys;
    public final Object[] values;

    public SlotArray(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int find(long key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public SlotArray with(long key, Object value) {
        long[] k = Arrays.copyOf(keys, keys.length + 1);
        Object[] v = Arrays.copyOf(values, values.length + 1);
        k[keys.length] = key;
        v[values.length] = value;
        return new SlotArray(k, v);
    }
}
