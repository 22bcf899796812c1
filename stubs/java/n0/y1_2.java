// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager: the field's value (n()) and
// onValueChange, the field's state (d), its offset mapping (b), visual transformation (f), clipboard (h), whether the clipboard holds text
// (x), the dragged handle (r), the handle state and toolbar flag; the stand-in renderer's EditText owns the real
// selection, so the commands apply to the value and hand it to onValueChange. The text classification (j) and the
// range it was made for (w) stay null: the renderer classifies no text.
package n0;

import android.content.ClipData;
import android.content.ClipboardManager;

public class y1_2 {
    public app.ui2.l1_2 d;
    public x2.p_2 b = offset -> offset;
    public x2.e0_2 f;
    public ClipboardManager h;
    public final s0.u0_2 x = new s0.d1_2(Boolean.FALSE);
    public final s0.u0_2 r = new s0.d1_2(null);
    public x2.w_2 value = new x2.w_2(new s2.g_2(""), 0L, null);
    public t6.l_2 onValueChange = v -> e6.l_2.a;
    public boolean editable = true;
    public c0.y0_2 handleState = c0.y0_2.None;
    public boolean showToolbar;
    public o1.b_2 dragPosition;
    public Object j;
    public s2.o0_2 w;

    public x2.w_2 n() {
        return value;
    }

    public s2.g_2 m() {
        return value.a;
    }

    public boolean j() {
        return editable;
    }

    public o1.b_2 i() {
        return dragPosition;
    }

    public void q(c0.y0_2 state) {
        handleState = state;
    }

    /** hideSelectionToolbar */
    public void o() {
        showToolbar = false;
    }

    public void t(boolean show) {
        showToolbar = show;
    }

    /** Enters selection mode: the selection handles show, and the toolbar when asked. */
    public void h(boolean showFloatingToolbar) {
        handleState = c0.y0_2.Selection;
        showToolbar = showFloatingToolbar;
    }

    /** Deselects: the selection collapses at its end and the handles hide. */
    public void g(o1.b_2 position) {
        int end = s2.o0_2.end(value.b);
        if (!s2.o0_2.c(value.b)) change(value.a, end, end);
        handleState = c0.y0_2.None;
    }

    public void copy(boolean cancelSelection) {
        if (s2.o0_2.c(value.b) || h == null) return;
        h.setPrimaryClip(ClipData.newPlainText(null, selected()));
        if (cancelSelection) {
            int end = Math.max(s2.o0_2.start(value.b), s2.o0_2.end(value.b));
            change(value.a, end, end);
            handleState = c0.y0_2.None;
        }
    }

    public void cut() {
        if (s2.o0_2.c(value.b) || h == null) return;
        h.setPrimaryClip(ClipData.newPlainText(null, selected()));
        int min = Math.min(s2.o0_2.start(value.b), s2.o0_2.end(value.b));
        int max = Math.max(s2.o0_2.start(value.b), s2.o0_2.end(value.b));
        String text = value.a.e;
        change(new s2.g_2(text.substring(0, min) + text.substring(max)), min, min);
        handleState = c0.y0_2.None;
    }

    public void paste() {
        if (h == null || !h.hasPrimaryClip() || h.getPrimaryClip().getItemCount() == 0) return;
        CharSequence clip = h.getPrimaryClip().getItemAt(0).getText();
        if (clip == null) return;
        int min = Math.min(s2.o0_2.start(value.b), s2.o0_2.end(value.b));
        int max = Math.max(s2.o0_2.start(value.b), s2.o0_2.end(value.b));
        String text = value.a.e;
        int cursor = min + clip.length();
        change(new s2.g_2(text.substring(0, min) + clip + text.substring(max)), cursor, cursor);
        handleState = c0.y0_2.None;
    }

    public void selectAll() {
        change(value.a, 0, value.a.e.length());
        handleState = c0.y0_2.Selection;
    }

    private String selected() {
        int min = Math.min(s2.o0_2.start(value.b), s2.o0_2.end(value.b));
        int max = Math.max(s2.o0_2.start(value.b), s2.o0_2.end(value.b));
        return value.a.e.substring(min, max);
    }

    private void change(s2.g_2 text, int start, int end) {
        value = new x2.w_2(text, s2.f0_2.b(start, end), null);
        onValueChange.g(value);
    }

    // The key input's names (c0.m_2 kind 4): copy, paste and cut.
    public void d(boolean cancelSelection) {
        copy(cancelSelection);
    }

    public void p() {
        paste();
    }

    public void f() {
        cut();
    }
}
