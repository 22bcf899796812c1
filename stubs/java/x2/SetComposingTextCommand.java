// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand under the invented name the files use.
package x2;

public final class SetComposingTextCommand implements EditCommand {
    public final s2.g_2 annotated;
    public final int newCursorPosition;

    public SetComposingTextCommand(s2.g_2 annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void a(h_2 buffer) {
        buffer.commit(annotated.e, newCursorPosition, true);
    }
}
