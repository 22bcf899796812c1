// Stand-in for kotlin.collections.builders.ListBuilder under its renamed name: a is size.
package g6;

public final class b_2<E> extends java.util.ArrayList<E> {
    public int a() {
        return size();
    }
}
