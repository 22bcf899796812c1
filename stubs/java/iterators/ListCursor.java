// Stand-in for kotlin.collections.builders.ListBuilder.Itr (the list iterator of g6.b_2) under the invented name the
// files use.
package iterators;

import java.util.NoSuchElementException;

public final class ListCursor<E> implements java.util.ListIterator<E> {
    private final g6.b_2<E> list;
    private int index;
    private int lastIndex = -1;

    public ListCursor(g6.b_2<E> list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.length;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public E next() {
        if (index >= list.length) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return list.get(lastIndex);
    }

    @Override
    public E previous() {
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        lastIndex = --index;
        return list.get(lastIndex);
    }

    @Override
    public void add(E element) {
        list.add(index++, element);
        lastIndex = -1;
    }

    @Override
    public void set(E element) {
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        list.set(lastIndex, element);
    }

    @Override
    public void remove() {
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        list.remove(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }
}
