// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand under the invented name the files use.
package x2;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public void a(h_2 buffer) {
        buffer.finishComposing();
    }
}
