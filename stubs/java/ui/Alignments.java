// Stand-in for Compose UI's Alignment.Companion under an invented name (the member names of every dialect).
package ui;

public final class Alignments {
    public static final i1.g_2 TopStart = i1.b_2.d;
    public static final i1.g_2 center = i1.b_2.h;
    public static final i1.g_2 CENTER = center;
    public static final i1.g_2 boxAlignment = center;
    public static final i1.g_2 defaultAlignment = center;
    public static final VerticalAlignment top = new VerticalAlignment(-1);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0);
    public static final VerticalAlignment CENTER_VERTICALLY = centerVertically;
    public static final HorizontalAlignment start = new HorizontalAlignment(-1);
    public static final HorizontalAlignment START = start;
    public static final HorizontalAlignment columnAlignment = start;
    public static final HorizontalAlignment horizontal = start;
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0);

    private Alignments() {
    }
}
