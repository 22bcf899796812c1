// Stand-in for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition) under its renamed name:
// the class x2.CommitTextCommand, with the renamed members.
package x2;

public final class a_2 extends CommitTextCommand {
    public final s2.g_2 a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        super(new s2.g_2(text), newCursorPosition);
        this.a = annotated;
        this.b = newCursorPosition;
    }
}
