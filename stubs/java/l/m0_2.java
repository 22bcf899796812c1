// Stand-in for androidx.collection's MutableScatterMap (renamed), with its R8 view: a metadata, b keys,
// c values; b, c, e containsKey, f(key) claims a slot, g get, i put, k remove, l(index) removes a slot.
package l;

public class m0_2 extends Slots {
    public Object[] c;

    public m0_2() { this(6); }

    public m0_2(int initialCapacity) { super(initialCapacity); }

    @Override void initValues(int cap) { c = new Object[cap]; }

    @Override void moveValue(Slots from, int fromIndex, int toIndex) { c[toIndex] = ((m0_2) from).c[fromIndex]; }

    @Override Slots copyShell() {
        m0_2 s = new m0_2(0);
        s.a = a; s.b = b; s.c = c; s.capacity = capacity;
        return s;
    }

    public int f(Object key) { return findInsertIndex(key); }

    public Object g(Object key) {
        int i = findIndex(key);
        return i < 0 ? null : c[i];
    }

    public boolean e(Object key) { return findIndex(key) >= 0; }

    public boolean b(Object key) { return findIndex(key) >= 0; }

    public boolean c(Object key) { return findIndex(key) >= 0; }

    public Object i(Object key, Object value) {
        int i = findInsertIndex(key);
        if (i < 0) { i = ~i; b[i] = key; }
        Object old = c[i];
        c[i] = value;
        return old;
    }

    public Object k(Object key) {
        int i = findIndex(key);
        return i < 0 ? null : l(i);
    }

    public Object l(int index) {
        Object old = c[index];
        removeAt(index);
        c[index] = null;
        return old;
    }

    public Object get(Object key) { return g(key); }

    public void set(Object key, Object value) { i(key, value); }

    public Object remove(Object key) { return k(key); }

    /** set(key, value) */
    public void m(Object key, Object value) { i(key, value); }
}
