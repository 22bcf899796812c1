// Stand-in for kotlin.enums.EnumEntriesList under its renamed name: a is size.
package f6;

public final class a_2<E extends Enum<E>> extends java.util.AbstractList<E>
        implements l6.b_2<E>, java.util.RandomAccess, java.io.Serializable {
    private final E[] entries;

    public a_2(E[] entries) {
        this.entries = entries;
    }

    public int a() {
        return entries.length;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }
}
