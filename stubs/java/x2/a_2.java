// Stand-in for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition).
package x2;

public final class a_2 {
    public final s2.g_2 a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = new s2.g_2(text);
        this.b = newCursorPosition;
    }
}
