// Stand-in for androidx.compose.ui.text.input.EditingBuffer under its renamed name: the text (a, r() its length),
// the selection (b, c), the composition (c(), null when none), and the edits the commands make.
package x2;

public final class h_2 {
    public final Text a;
    public int b;
    public int c;
    int compositionStart = -1;
    int compositionEnd = -1;

    public h_2(s2.g_2 text, long selection) {
        a = new Text(text.e);
        b = Math.max(0, Math.min(s2.o0_2.start(selection), text.e.length()));
        c = Math.max(0, Math.min(s2.o0_2.end(selection), text.e.length()));
    }

    public s2.o0_2 c() {
        return compositionStart < 0 ? null : new s2.o0_2(s2.f0_2.b(compositionStart, compositionEnd));
    }

    /** Puts text in place of the composition (or of the selection when none), the cursor moved by newCursor as the IME says. */
    void commit(String text, int newCursor, boolean composing) {
        int start = compositionStart >= 0 ? compositionStart : Math.min(b, c);
        int end = compositionStart >= 0 ? compositionEnd : Math.max(b, c);
        a.s.replace(start, end, text);
        if (composing && !text.isEmpty()) {
            compositionStart = start;
            compositionEnd = start + text.length();
        } else {
            compositionStart = compositionEnd = -1;
        }
        int cursor = newCursor > 0 ? start + text.length() + newCursor - 1 : start + newCursor;
        b = c = Math.max(0, Math.min(cursor, a.r()));
    }

    void delete(int start, int end) {
        a.s.delete(start, end);
        int removed = end - start;
        b = shift(b, start, end, removed);
        c = shift(c, start, end, removed);
        if (compositionStart >= 0) {
            compositionStart = shift(compositionStart, start, end, removed);
            compositionEnd = shift(compositionEnd, start, end, removed);
            if (compositionStart == compositionEnd) compositionStart = compositionEnd = -1;
        }
    }

    private static int shift(int offset, int start, int end, int removed) {
        return offset <= start ? offset : offset >= end ? offset - removed : start;
    }

    void finishComposing() {
        compositionStart = compositionEnd = -1;
    }

    void select(int start, int end) {
        b = Math.max(0, Math.min(start, a.r()));
        c = Math.max(0, Math.min(end, a.r()));
    }

    public static final class Text {
        final StringBuilder s;

        Text(String text) {
            s = new StringBuilder(text);
        }

        public int r() {
            return s.length();
        }

        @Override
        public String toString() {
            return s.toString();
        }
    }
}
