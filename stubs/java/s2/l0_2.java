// Stand-in for androidx.compose.ui.text.TextLayoutResult: input (a), the laid-out paragraphs (b), size (c, packed
// width and height) and the queries the files make.
package s2;

import android.graphics.Path;

public final class l0_2 {
    public final k0_2 a;
    public final o_2 b;
    public final long c;

    public l0_2(k0_2 input, o_2 paragraphs, long size) {
        this.a = input;
        this.b = paragraphs;
        this.c = size;
    }

    /** hasVisualOverflow */
    public boolean d() {
        return b.layout.getWidth() > (int) (c >> 32) || b.layout.getHeight() > (int) c;
    }

    /** getPathForRange */
    public p1.i_2 i(int start, int end) {
        Path path = new Path();
        b.layout.getSelectionPath(start, end, path);
        return new p1.i_2(path);
    }

    /** getBoundingBox of the character at offset */
    public o1.c_2 b(int offset) {
        android.text.Layout l = b.layout;
        int line = l.getLineForOffset(offset);
        float x0 = l.getPrimaryHorizontal(offset);
        float x1 = offset + 1 < l.getLineEnd(line) ? l.getPrimaryHorizontal(offset + 1) : l.getLineRight(line);
        return new o1.c_2(Math.min(x0, x1), l.getLineTop(line), Math.max(x0, x1), l.getLineBottom(line));
    }

    /** getCursorRect: a zero-width rectangle at the offset, the line's height */
    public o1.c_2 c(int offset) {
        android.text.Layout l = b.layout;
        int line = l.getLineForOffset(offset);
        float x = l.getPrimaryHorizontal(offset);
        return new o1.c_2(x, l.getLineTop(line), x, l.getLineBottom(line));
    }

    /** getLineLeft */
    public float e(int line) {
        return b.layout.getLineLeft(line);
    }

    /** getLineRight */
    public float f(int line) {
        return b.layout.getLineRight(line);
    }
}
