// Stand-in for androidx.compose.foundation.text.selection.SelectionManager (SelectionContainer's): the selected text
// and its range, the clipboard, the touch mode (j()) and toolbar flag, and the text classification (w, none here);
// copy and select-all work on the text it holds; its registrar (a), the Selection (f(), set by l()), the dragged handle
// (e()) and the focus flag (i), cleared with the selection by i() when the container leaves.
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
    public final k1_2 a = new k1_2();
    public final s0.u0_2 i = new s0.d1_2(Boolean.FALSE);
    public app.ui2.x0_2 draggingHandle;
    private app.lesson.sync.b0_2 current;

    public app.lesson.sync.b0_2 f() {
        return current;
    }

    public app.ui2.x0_2 e() {
        return draggingHandle;
    }

    /** onSelectionChange: the new selection, and the ids of the selectables it covers. */
    public void l(app.lesson.sync.b0_2 s) {
        current = s;
        a.e.clear();
        a.a().a();
        if (s == null) {
            selection = 0L;
            return;
        }
        selection = s2.f0_2.b(s.a.b, s.b.b);
        a.e.add(s.a.c);
        a.e.add(s.b.c);
        if (s.a.c == s.b.c) a.a().set(s.a.c, s);
    }

    /** onRelease: the selection is dropped and the toolbar hidden. */
    public void i() {
        l(null);
        showToolbar = false;
    }

    /** Whether some text is selected. */
    public boolean h() {
        return !s2.o0_2.c(selection);
    }

    public boolean j() {
        return touchMode;
    }

    /** The text and its selected range, or null when nothing is selected. */
    public e6.f_2 d() {
        return h() ? new e6.f_2(text, new s2.o0_2(selection)) : null;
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
