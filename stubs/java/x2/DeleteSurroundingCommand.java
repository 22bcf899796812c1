// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingCommand under the invented name the files use.
package x2;

public final class DeleteSurroundingCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void a(h_2 buffer) {
        int max = Math.max(buffer.b, buffer.c);
        buffer.delete(max, Math.min(buffer.a.r(), max + lengthAfterCursor));
        int min = Math.min(buffer.b, buffer.c);
        buffer.delete(Math.max(0, min - lengthBeforeCursor), min);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
