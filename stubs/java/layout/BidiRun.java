// Stand-in for Compose UI text's bidi run (TextLayout's BidiRun) under an invented name: its start, end and
// whether it runs right to left.
package layout;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
}
