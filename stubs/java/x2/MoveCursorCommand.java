// Stand-in for androidx.compose.ui.text.input.MoveCursorCommand under the invented name the files use.
package x2;

public final class MoveCursorCommand implements EditCommand {
    public final int amount;

    public MoveCursorCommand(int amount) {
        this.amount = amount;
    }

    @Override
    public void a(h_2 buffer) {
        int cursor = Math.max(0, Math.min(buffer.c + amount, buffer.a.r()));
        buffer.select(cursor, cursor);
    }

    @Override
    public String toString() {
        return "MoveCursorCommand(amount=" + amount + ")";
    }
}
