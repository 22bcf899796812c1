// Stand-in for androidx.collection's MutableObjectIntMap (renamed), R8 view: a metadata, b keys,
// c int values; a() clears.
package l;

public class e0_2 extends Slots {
    public int[] c;

    public e0_2() { this(6); }

    public e0_2(int initialCapacity) { super(initialCapacity); }

    @Override void initValues(int cap) { c = new int[cap]; }

    @Override void moveValue(Slots from, int fromIndex, int toIndex) { c[toIndex] = ((e0_2) from).c[fromIndex]; }

    @Override Slots copyShell() {
        e0_2 s = new e0_2(0);
        s.a = a; s.b = b; s.c = c; s.capacity = capacity;
        return s;
    }

    public int f(Object key) { return findInsertIndex(key); }

    public int e(Object key, int defaultValue) {
        int i = findIndex(key);
        return i < 0 ? defaultValue : c[i];
    }

    public void g(Object key, int value) {
        int i = findInsertIndex(key);
        if (i < 0) { i = ~i; b[i] = key; }
        c[i] = value;
    }

    public void h(int index) { removeAt(index); }

    public int getOrDefault(Object key, int defaultValue) { return e(key, defaultValue); }

    public void set(Object key, int value) { g(key, value); }
    // findKeyIndex, and set as app.learning2.SyncRepository calls it (value first)
    public int d(Object key) { return findIndex(key); }
    public void g(int value, Object key) { g(key, value); }
}
