// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingInCodePointsCommand under the invented name the files use.
package x2;

public final class DeleteSurroundingInCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void a(h_2 buffer) {
        String text = buffer.a.toString();
        int max = Math.max(buffer.b, buffer.c);
        int after = max;
        for (int i = 0; i < lengthAfterCursor && after < text.length(); i++) after = text.offsetByCodePoints(after, 1);
        buffer.delete(max, after);
        int min = Math.min(buffer.b, buffer.c);
        int before = min;
        for (int i = 0; i < lengthBeforeCursor && before > 0; i++) before = text.offsetByCodePoints(before, -1);
        buffer.delete(before, min);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
