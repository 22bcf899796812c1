// Stand-in for androidx.collection's MutableOrderedScatterSet (renamed), over the real one (r), with R8's view of its
// fields: b elements, c nodes (the following index in bits 31..61), e tail (where its forEach starts); add, remove.
package l;

import androidx.collection.MutableOrderedScatterSet;

public final class j0_2 {
    public final MutableOrderedScatterSet<Object> r;

    public j0_2() { this(6); }

    public j0_2(int initialCapacity) { r = new MutableOrderedScatterSet<>(initialCapacity); }

    public Object[] getB() { return r.elements; }

    public long[] getC() { return r.nodes; }

    public int getE() { return r.tail; }

    public boolean add(Object element) { return r.add(element); }

    public boolean remove(Object element) { return r.remove(element); }
}
