// Stand-in for androidx.compose.ui.text.android's HorizontalPositionCache: a character offset's horizontal
// position on its line (primary or secondary direction).
package o2;

import android.text.Layout;

public final class f_2 {
    final Layout layout;

    public f_2(t2.i_2 textLayout) {
        this.layout = textLayout.f;
    }

    /** get(offset, upstream, cache, primary): upstream reads an offset at a line's start as the end of the line before. */
    public float a(int offset, boolean upstream, boolean cache, boolean primary) {
        if (upstream && offset > 0) {
            int line = layout.getLineForOffset(offset);
            if (offset == layout.getLineStart(line) && line > 0) {
                return layout.getParagraphDirection(line - 1) == Layout.DIR_LEFT_TO_RIGHT ? layout.getLineRight(line - 1) : layout.getLineLeft(line - 1);
            }
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
