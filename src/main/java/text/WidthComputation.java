// MultiParagraphIntrinsics' lazy widths over the app's copy of it (TextLayoutState): kind 0 the widest paragraph's max
// intrinsic width, kind 1 the largest min intrinsic width (the state's paragraphs, a list of ParagraphInfo).
package text;

public final class WidthComputation implements t6.a_2 {
    public final app.exam.TextLayoutState a;
    public final int b;

    public WidthComputation(app.exam.TextLayoutState state, int kind) {
        this.a = state;
        this.b = kind;
    }

    @Override
    public Object a() {
        float width = 0f;
        for (Object item : (java.util.List) a.extra) {
            CompletedExceptionally intrinsics = ((ParagraphInfo) item).intrinsics;
            width = Math.max(width, b == 0 ? intrinsics.getMaxWidth() : intrinsics.getMinWidth());
        }
        return width;
    }
}
