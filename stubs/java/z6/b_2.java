// Stand-in for kotlin.ranges.CharRange under its renamed name.
package z6;

public final class b_2 implements Iterable<Character> {
    private final char first;
    private final char last;

    public b_2(char first, char last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public a_2 iterator() {
        return new a_2(first, last);
    }
}
