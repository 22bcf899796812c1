// Stand-in for kotlin.sequences.FilteringSequence's iterator under its renamed name.
package b7;

public final class h_2 implements java.util.Iterator {
    private final java.util.Iterator iterator;

    public h_2(kotlin.sequences.Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
