// Stand-in for kotlin.ranges.IntProgressionIterator under its renamed name: f is hasNext (hasMore and hasNext in
// other callers' names).
package z6;

public final class e_2 extends kotlin.collections.IntIterator {
    private final int step;
    private final int finalElement;
    public boolean f;
    public boolean hasMore;
    public boolean hasNext;
    private int next;

    public e_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.f = step > 0 ? first <= last : first >= last;
        this.next = f ? first : last;
        this.hasMore = f;
        this.hasNext = f;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!f) {
                throw new java.util.NoSuchElementException();
            }
            f = false;
            hasMore = false;
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
