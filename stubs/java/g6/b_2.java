// Stand-in for kotlin.collections.builders.ListBuilder under its renamed name: items (elements) is the backing array,
// length (size) the size, readOnly set by build; a() is the size; its iterators are iterators.ListCursor.
package g6;

public final class b_2<E> extends java.util.AbstractList<E> implements java.util.RandomAccess, java.io.Serializable {
    public static final b_2 emptyInstance = new b_2(0);

    public Object[] items;
    public Object[] elements;
    public int length;
    public int size;
    public boolean readOnly;

    static {
        emptyInstance.readOnly = true;
    }

    public b_2() {
        this(10);
    }

    public b_2(int initialCapacity) {
        this.items = new Object[initialCapacity];
        this.elements = items;
    }

    public int a() {
        return length;
    }

    public void ensureMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public E get(int index) {
        java.util.Objects.checkIndex(index, length);
        return (E) items[index];
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        java.util.Objects.checkIndex(index, length);
        E old = (E) items[index];
        items[index] = element;
        return old;
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        java.util.Objects.checkIndex(index, length + 1);
        if (length == items.length) {
            items = java.util.Arrays.copyOf(items, Math.max(10, items.length * 2));
            elements = items;
        }
        System.arraycopy(items, index, items, index + 1, length - index);
        items[index] = element;
        size = ++length;
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        E old = get(index);
        System.arraycopy(items, index + 1, items, index, length - index - 1);
        items[--length] = null;
        size = length;
        modCount++;
        return old;
    }

    @Override
    public java.util.Iterator<E> iterator() {
        return new iterators.ListCursor<>(this, 0);
    }

    @Override
    public java.util.ListIterator<E> listIterator() {
        return new iterators.ListCursor<>(this, 0);
    }

    @Override
    public java.util.ListIterator<E> listIterator(int index) {
        java.util.Objects.checkIndex(index, length + 1);
        return new iterators.ListCursor<>(this, index);
    }
}
