// The slot table shared by the scatter stand-ins below (androidx.collection's ScatterMap layout, which
// the callers read directly): a = control bytes (a byte below 0x80 marks a full slot, 0x80 empty,
// 0xFE deleted, 0xFF the sentinel after the last slot), b = keys; slots are probed one by one.
package l;

import java.util.Arrays;

abstract class Slots {
    static final int EMPTY = 0x80, DELETED = 0xFE, SENTINEL = 0xFF;
    public long[] a;
    public Object[] b;
    public int d;
    int capacity, deleted;

    Slots(int initialCapacity) { init(normalize(initialCapacity)); }

    static int normalize(int n) {
        int c = 7;
        while (c < n || c * 7 / 8 < n) c = c * 2 + 1;
        return c;
    }

    protected void init(int cap) {
        capacity = cap;
        a = new long[(cap + 15) / 8];
        Arrays.fill(a, 0x8080808080808080L);
        setByte(cap, SENTINEL);
        b = new Object[cap];
        deleted = 0;
        d = 0;
        initValues(cap);
    }

    abstract void initValues(int cap);

    abstract void moveValue(Slots from, int fromIndex, int toIndex);

    final int meta(int i) { return (int) (a[i >> 3] >>> ((i & 7) << 3)) & 0xFF; }

    final void setByte(int i, int v) {
        int shift = (i & 7) << 3;
        a[i >> 3] = (a[i >> 3] & ~(0xFFL << shift)) | ((long) v << shift);
    }

    static int hash(Object k) {
        int h = (k == null ? 0 : k.hashCode()) * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    final int findIndex(Object key) {
        int h = hash(key), h2 = h & 0x7F, i = ((h >>> 7) & 0x7fffffff) % capacity;
        for (int n = 0; n < capacity; n++) {
            int m = meta(i);
            if (m == EMPTY) return -1;
            if (m == h2 && (key == null ? b[i] == null : key.equals(b[i]))) return i;
            i = i + 1 == capacity ? 0 : i + 1;
        }
        return -1;
    }

    // Claims a slot for key: its index if present, else ~index of a new full slot (key not yet written).
    final int findInsertIndex(Object key) {
        int found = findIndex(key);
        if (found >= 0) return found;
        if ((d + deleted + 1) > capacity * 7 / 8) resize(normalize(Math.max(d + 1, capacity)));
        int h = hash(key), i = ((h >>> 7) & 0x7fffffff) % capacity;
        while (true) {
            int m = meta(i);
            if (m == EMPTY || m == DELETED) {
                if (m == DELETED) deleted--;
                setByte(i, h & 0x7F);
                d++;
                return ~i;
            }
            i = i + 1 == capacity ? 0 : i + 1;
        }
    }

    final void resize(int newCapacity) {
        Slots old = copyShell();
        int oldCap = capacity;
        init(newCapacity);
        for (int i = 0; i < oldCap; i++) {
            if (old.meta(i) < 0x80) {
                int at = ~findInsertIndex(old.b[i]);
                b[at] = old.b[i];
                moveValue(old, i, at);
            }
        }
    }

    abstract Slots copyShell();

    void removeAt(int i) {
        setByte(i, DELETED);
        b[i] = null;
        d--;
        deleted++;
    }

    public final boolean g() { return d == 0; }

    public final int size() { return d; }

    public void a() { init(capacity); }

    public boolean isEmpty() { return d == 0; }
}
