// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand under the invented name the files use.
package x2;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public void a(h_2 buffer) {
        buffer.finishComposing();
        buffer.delete(0, buffer.a.r());
    }
}
