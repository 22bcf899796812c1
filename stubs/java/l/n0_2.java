// Stand-in for androidx.collection's MutableScatterSet (renamed), R8 view: a metadata, b elements;
// a(e) add, l(e) remove, g() isEmpty.
package l;

public class n0_2 extends Slots {
    public n0_2() { this(6); }

    public n0_2(int initialCapacity) { super(initialCapacity); }

    @Override void initValues(int cap) { }

    @Override void moveValue(Slots from, int fromIndex, int toIndex) { }

    @Override Slots copyShell() {
        n0_2 s = new n0_2(0);
        s.a = a; s.b = b; s.capacity = capacity;
        return s;
    }

    public boolean a(Object element) {
        int i = findInsertIndex(element);
        if (i >= 0) return false;
        b[~i] = element;
        return true;
    }

    public boolean l(Object element) {
        int i = findIndex(element);
        if (i < 0) return false;
        removeAt(i);
        return true;
    }

    public boolean c(Object element) { return findIndex(element) >= 0; }

    public boolean contains(Object element) { return c(element); }

    public boolean add(Object element) { return a(element); }

    public boolean remove(Object element) { return l(element); }

    // plusAssign(e), as MultiLambda kind 27 collects its nodes
    public void j(Object element) { a(element); }

    // clear(), as MultiLambda's default kind empties its waiting set
    public void b() { a(); }
}
