// Stand-in for androidx.compose.ui.text.ParagraphIntrinsicInfo under an invented name: a paragraph's intrinsics and
// its range in the whole text.
package text;

public final class ParagraphInfo {
    public final CompletedExceptionally intrinsics;
    public final int start;
    public final int end;

    public ParagraphInfo(CompletedExceptionally intrinsics, int start, int end) {
        this.intrinsics = intrinsics;
        this.start = start;
        this.end = end;
    }
}
