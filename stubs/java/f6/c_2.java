// Stand-in for kotlin.jvm.internal.ArrayIterator under its renamed name (kind 0).
package f6;

public final class c_2 implements java.util.Iterator {
    private final Object[] array;
    private int index;

    public c_2(int kind, Object[] array) {
        this.array = array;
    }

    public c_2(int kind, java.util.Collection collection) {
        this(kind, collection.toArray());
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new java.util.NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
