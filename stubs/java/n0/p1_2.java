// Stand-in for foundation's TextFieldPreparedSelection: the value a key command starts from (h), its offset mapping
// (b), layout (i, and its result c), the remembered x of vertical moves (e), and the text (g) and selection (f) the
// command moves; a(...) gives the edit commands of a delete.
package n0;

import android.text.Layout;
import java.text.BreakIterator;
import java.util.List;

public class p1_2 {
    public final x2.w_2 h;
    public final x2.p_2 b;
    public final app.ui2.t2_2 i;
    public final s2.l0_2 c;
    public final c2_2 e;
    public final s2.g_2 g;
    public long f;

    public p1_2(x2.w_2 value, x2.p_2 offsetMapping, app.ui2.t2_2 layout, c2_2 state) {
        this.h = value;
        this.b = offsetMapping;
        this.i = layout;
        this.c = layout != null ? layout.a : null;
        this.e = state;
        this.g = value.a;
        this.f = value.b;
    }

    private int end() {
        return s2.o0_2.end(f);
    }

    private Layout layout() {
        return c != null && c.b != null ? c.b.layout : null;
    }

    public void q(int start, int end) {
        f = s2.f0_2.b(start, end);
    }

    /** Whether the text at the cursor runs left to right. */
    public boolean f() {
        Layout layout = layout();
        if (layout == null || g.e.isEmpty()) return true;
        int line = layout.getLineForOffset(Math.min(end(), g.e.length()));
        return layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT;
    }

    public int prevChar() {
        int end = end();
        return end > 0 ? g.e.offsetByCodePoints(end, -1) : 0;
    }

    public int nextChar() {
        int end = end();
        return end < g.e.length() ? g.e.offsetByCodePoints(end, 1) : g.e.length();
    }

    public void i() {
        e.a = null;
        if (g.e.isEmpty()) return;
        int offset = f() ? prevChar() : nextChar();
        q(offset, offset);
    }

    public void m() {
        e.a = null;
        if (g.e.isEmpty()) return;
        int offset = f() ? nextChar() : prevChar();
        q(offset, offset);
    }

    /** The end of the word at or after the cursor, or null at the end of the text. */
    public Integer d() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(g.e);
        int offset = end();
        while ((offset = words.following(offset)) != BreakIterator.DONE) {
            if (offset > 0 && Character.isLetterOrDigit(g.e.codePointBefore(offset))) return offset;
        }
        return end() < g.e.length() ? g.e.length() : null;
    }

    /** The start of the word before the cursor, or null at the start of the text. */
    public Integer e() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(g.e);
        int offset = end();
        while ((offset = words.preceding(offset)) != BreakIterator.DONE) {
            if (offset < g.e.length() && Character.isLetterOrDigit(g.e.codePointAt(offset))) return offset;
        }
        return end() > 0 ? 0 : null;
    }

    /** To the end of the paragraph (past one that ends at the cursor). */
    public void j() {
        e.a = null;
        if (g.e.isEmpty()) return;
        int from = end() < g.e.length() && g.e.charAt(end()) == '\n' ? end() + 1 : end();
        int next = g.e.indexOf('\n', from);
        int offset = next < 0 ? g.e.length() : next;
        q(offset, offset);
    }

    /** To the start of the paragraph (before one that starts at the cursor). */
    public void l() {
        e.a = null;
        if (g.e.isEmpty()) return;
        int from = end() > 0 && g.e.charAt(end() - 1) == '\n' ? end() - 2 : end() - 1;
        int offset = from < 0 ? 0 : g.e.lastIndexOf('\n', from) + 1;
        q(offset, offset);
    }

    public int lineStart() {
        Layout layout = layout();
        if (layout != null) return layout.getLineStart(layout.getLineForOffset(end()));
        return g.e.lastIndexOf('\n', end() - 1) + 1;
    }

    public int lineEnd() {
        Layout layout = layout();
        if (layout != null) {
            int line = layout.getLineForOffset(end());
            int lineEnd = layout.getLineEnd(line);
            return lineEnd > layout.getLineStart(line) && g.e.charAt(lineEnd - 1) == '\n' ? lineEnd - 1 : lineEnd;
        }
        int next = g.e.indexOf('\n', end());
        return next < 0 ? g.e.length() : next;
    }

    public void o() {
        e.a = null;
        if (g.e.isEmpty()) return;
        int offset = lineStart();
        q(offset, offset);
    }

    public void n() {
        e.a = null;
        if (g.e.isEmpty()) return;
        int offset = lineEnd();
        q(offset, offset);
    }

    /** The offset one line up (lines < 0) or down, at the remembered x. */
    public int g(s2.l0_2 layoutResult, int lines) {
        Layout layout = layoutResult.b.layout;
        int line = layout.getLineForOffset(end());
        if (e.a == null) e.a = layout.getPrimaryHorizontal(end());
        int target = line + lines;
        if (target < 0) return 0;
        if (target >= layout.getLineCount()) return g.e.length();
        return layout.getOffsetForHorizontal(target, e.a);
    }

    /** The offset a page up (pages < 0) or down: the whole text is one page in the stand-in renderer. */
    public int h(app.ui2.t2_2 layout, int pages) {
        return pages < 0 ? 0 : g.e.length();
    }

    /** Keeps the original selection's start, so a move extends the selection. */
    public void p() {
        f = s2.f0_2.b(s2.o0_2.start(h.b), end());
    }

    /** The commands of a delete: the selection if any, else up to the offset that other gives (null: nothing). */
    public List a(t6.l_2 other) {
        if (!s2.o0_2.c(f)) return List.of(new x2.CommitTextCommand(new s2.g_2(""), 1));
        Integer offset = (Integer) other.g(this);
        if (offset == null) return null;
        int end = end();
        return List.of(offset < end ? new x2.DeleteSurroundingCommand(end - offset, 0)
                : new x2.DeleteSurroundingCommand(0, offset - end));
    }
}
