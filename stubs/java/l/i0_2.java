// Stand-in for androidx.collection's MutableObjectList (renamed): a(e) adds; get, size.
package l;

import java.util.ArrayList;

public class i0_2 {
    final ArrayList<Object> items;

    public i0_2() { this(16); }

    public i0_2(int initialCapacity) { items = new ArrayList<>(initialCapacity); }

    public boolean a(Object element) { return items.add(element); }

    public Object get(int index) { return items.get(index); }

    public int size() { return items.size(); }

    public boolean isEmpty() { return items.isEmpty(); }

    public boolean add(Object element) { return a(element); }
}
