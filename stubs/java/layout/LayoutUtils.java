// Stand-in for Compose UI text's LayoutCompat statics under an invented name: the line of an offset, an offset at
// a line's start counting to the line before when upstream.
package layout;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static int getLineForOffset(android.text.Layout layout, int offset, boolean upstream) {
        if (offset <= 0) return 0;
        if (offset >= layout.getText().length()) return layout.getLineCount() - 1;
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) return line - 1;
        return line;
    }
}
