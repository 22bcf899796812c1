// Stand-in for androidx.collection's MutableLongObjectMap (renamed), R8 view: a metadata, c values;
// a() clears.
package l;

public class c0_2 extends Slots {
    public Object[] c;

    public c0_2() { this(6); }

    public c0_2(int initialCapacity) { super(initialCapacity); }

    @Override void initValues(int cap) { c = new Object[cap]; }

    @Override void moveValue(Slots from, int fromIndex, int toIndex) { c[toIndex] = ((c0_2) from).c[fromIndex]; }

    @Override Slots copyShell() {
        c0_2 s = new c0_2(0);
        s.a = a; s.b = b; s.c = c; s.capacity = capacity;
        return s;
    }

    public Object get(long key) {
        int i = findIndex(key);
        return i < 0 ? null : c[i];
    }

    /** get, as the selection registrar's readers call it */
    public Object e(long key) {
        return get(key);
    }

    public void set(long key, Object value) {
        int i = findInsertIndex(key);
        if (i < 0) { i = ~i; b[i] = key; }
        c[i] = value;
    }

    public Object remove(long key) {
        int i = findIndex(key);
        if (i < 0) return null;
        Object old = c[i];
        removeAt(i);
        c[i] = null;
        return old;
    }
}
