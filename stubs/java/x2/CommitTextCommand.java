// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under the invented name the files use: the text
// (annotated) and the new cursor position.
package x2;

public class CommitTextCommand implements EditCommand {
    public final s2.g_2 annotated;
    public final int newCursorPosition;

    public CommitTextCommand(s2.g_2 annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void a(h_2 buffer) {
        buffer.commit(annotated.e, newCursorPosition, false);
    }
}
