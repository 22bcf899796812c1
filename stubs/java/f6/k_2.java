// Stand-in for kotlin.collections.ArrayDeque under its renamed name: d is head, e the element array, f the size,
// a() the size, b(index) removeAt, f() lastOrNull.
package f6;

public final class k_2<E> extends java.util.AbstractList<E> implements java.util.RandomAccess {
    public int d;
    public Object[] e = new Object[10];
    public int f;

    public int a() {
        return f;
    }

    @Override
    public int size() {
        return f;
    }

    @Override
    public E get(int index) {
        java.util.Objects.checkIndex(index, f);
        return (E) e[(d + index) % e.length];
    }

    @Override
    public E set(int index, E element) {
        java.util.Objects.checkIndex(index, f);
        int at = (d + index) % e.length;
        E old = (E) e[at];
        e[at] = element;
        return old;
    }

    @Override
    public void add(int index, E element) {
        java.util.Objects.checkIndex(index, f + 1);
        if (f == e.length) {
            Object[] grown = new Object[e.length * 2];
            for (int i = 0; i < f; i++) {
                grown[i] = e[(d + i) % e.length];
            }
            e = grown;
            d = 0;
        }
        if (index == 0) {
            d = (d - 1 + e.length) % e.length;
            e[d] = element;
        } else {
            for (int i = f; i > index; i--) {
                e[(d + i) % e.length] = e[(d + i - 1) % e.length];
            }
            e[(d + index) % e.length] = element;
        }
        f++;
        modCount++;
    }

    /** lastOrNull */
    public E f() {
        return f == 0 ? null : get(f - 1);
    }

    public void addLast(E element) {
        add(f, element);
    }

    public E b(int index) {
        E removed = get(index);
        for (int i = index; i < f - 1; i++) {
            e[(d + i) % e.length] = e[(d + i + 1) % e.length];
        }
        e[(d + f - 1) % e.length] = null;
        f--;
        modCount++;
        return removed;
    }

    @Override
    public E remove(int index) {
        return b(index);
    }
}
