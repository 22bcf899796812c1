// Stand-in for AnnotatedString's range helpers under an invented name: the empty text, the spans of a text within a
// range (the stand-in AnnotatedString keeps none: null), and whether two ranges meet.
package text;

public final class TextRanges {
    public static final app.text.ComponentRef EMPTY = new app.text.ComponentRef("");

    private TextRanges() {
    }

    public static java.util.List rangesIn(s2.g_2 text, int start, int end, Object filter) {
        return null;
    }

    /** Whether [start1, end1) and [start2, end2) overlap, an empty range counting where it lies inside the other. */
    public static boolean intersects(int start1, int end1, int start2, int end2) {
        if (Math.max(start1, start2) < Math.min(end1, end2)) return true;
        if (start1 == end1) return start2 <= start1 && start1 <= end2;
        if (start2 == end2) return start1 <= start2 && start2 <= end1;
        return false;
    }
}
