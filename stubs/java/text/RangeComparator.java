// Stand-in for R8's merged comparators under an invented name: kind 1 orders AnnotatedString ranges (StyledRange)
// by start.
package text;

public final class RangeComparator implements java.util.Comparator<Object> {
    public final int a;

    public RangeComparator(int kind) {
        this.a = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (a != 1) throw new UnsupportedOperationException("RangeComparator kind " + a);
        return Integer.compare(((StyledRange) first).start, ((StyledRange) second).start);
    }
}
