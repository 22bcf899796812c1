// Stand-in for androidx.compose.foundation.text.selection.Selection: its start (a) and end (b) anchors, and whether
// the handles crossed (c).
package app.lesson.sync;

public final class b0_2 {
    public final selection.Anchor a;
    public final selection.Anchor b;
    public final boolean c;

    public b0_2(selection.Anchor start, selection.Anchor end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
}
