// Stand-in for kotlin.collections.ArrayAsCollection under the invented name the files use: an array seen as a collection.
package collections;

public final class ArrayWrapper<T> extends java.util.AbstractCollection<T> {
    private final T[] values;

    public ArrayWrapper(T[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return java.util.Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        return java.util.Arrays.copyOf(values, values.length, Object[].class);
    }
}
