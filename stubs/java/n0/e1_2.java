// Stand-in for androidx.compose.foundation.text.selection.SelectionManager (SelectionContainer's): the selected text
// and its range, the clipboard, the touch mode (j()) and toolbar flag, and the text classification (w, none here);
// copy and select-all work on the text it holds.
package n0;

import android.content.ClipData;
import android.content.ClipboardManager;

public class e1_2 {
    public s2.g_2 text = new s2.g_2("");
    public long selection;
    public ClipboardManager clipboard;
    public Object w;
    public boolean touchMode = true;
    public boolean showToolbar;

    /** Whether some text is selected. */
    public boolean h() {
        return !s2.o0_2.c(selection);
    }

    public boolean j() {
        return touchMode;
    }

    /** The text and its selected range, or null when nothing is selected. */
    public e6.Pair d() {
        return h() ? new e6.Pair(text, new s2.o0_2(selection)) : null;
    }

    public void copy() {
        if (!h() || clipboard == null) return;
        int min = Math.min(s2.o0_2.start(selection), s2.o0_2.end(selection));
        int max = Math.max(s2.o0_2.start(selection), s2.o0_2.end(selection));
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text.e.substring(min, max)));
    }

    public void selectAll() {
        selection = s2.f0_2.b(0, text.e.length());
    }
}
