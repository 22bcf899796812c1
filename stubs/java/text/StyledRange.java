// Stand-in for androidx.compose.ui.text.AnnotatedString.Range under an invented name: an item over [start, end).
package text;

public final class StyledRange {
    public final int start;
    public final int end;
    public final Object item;

    public StyledRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    /** copy(item = item) with the bounds kept; a set mask bit 1 keeps the range's own item too. */
    public static StyledRange copy(StyledRange range, Object item, int unused, int mask) {
        return new StyledRange(range.start, range.end, (mask & 1) != 0 ? range.item : item);
    }
}
