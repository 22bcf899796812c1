// Stand-in for androidx.compose.ui.text.MultiParagraph: the text laid out by Android's StaticLayout (positions are
// approximate to Compose's), with the line and offset queries the files make.
package s2;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class o_2 {
    public final StaticLayout layout;

    public o_2(CharSequence text, TextPaint paint, int width) {
        this.layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
    }

    /** getLineForOffset */
    public int d(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** getLineTop */
    public float f(int line) {
        return layout.getLineTop(line);
    }

    /** getLineBottom */
    public float b(int line) {
        return layout.getLineBottom(line);
    }

    /** getOffsetForPosition(packed Offset) */
    public int offsetAt(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return layout.getOffsetForHorizontal(lineAt(y), x);
    }

    /** getLineForVerticalPosition */
    public int lineAt(float y) {
        return layout.getLineForVertical((int) y);
    }

    public float lineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return layout.getLineRight(line);
    }
}
