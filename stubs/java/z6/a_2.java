// Stand-in for kotlin.ranges.CharProgressionIterator under its renamed name: f is hasNext, a() nextChar.
package z6;

public final class a_2 implements java.util.Iterator<Character> {
    private final char last;
    public boolean f;
    private char next;

    public a_2(char first, char last) {
        this.last = last;
        this.f = first <= last;
        this.next = first;
    }

    public char a() {
        char value = next;
        if (value == last) {
            if (!f) {
                throw new java.util.NoSuchElementException();
            }
            f = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Character next() {
        return a();
    }
}
