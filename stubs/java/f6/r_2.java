// Stand-in for kotlin.collections.EmptyList under its renamed name: d is the instance (also under the names other
// callers use).
package f6;

public final class r_2 extends java.util.AbstractList implements java.io.Serializable {
    public static final r_2 d = new r_2();
    public static final r_2 INSTANCE = d;
    public static final r_2 EMPTY = d;
    public static final r_2 DEFAULT = d;
    public static final r_2 empty = d;

    private r_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
