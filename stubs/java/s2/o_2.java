// Stand-in for androidx.compose.ui.text.MultiParagraph: the text laid out by Android's StaticLayout (positions are
// approximate to Compose's), with the line and offset queries the files make, and paint (i: in a colour, j: with a
// brush's colour at an alpha; shadow, decoration and draw style are carried and ignored).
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

    public static void i(o_2 paragraphs, p1.q_2 canvas, long color, p1.k0_2 shadow, d3.l_2 decoration,
            r1.e_2 drawStyle) {
        paint(paragraphs, canvas, p1.y_2.C(color));
    }

    public static void j(o_2 paragraphs, p1.q_2 canvas, p1.o_2 brush, float alpha, p1.k0_2 shadow,
            d3.l_2 decoration, r1.e_2 drawStyle) {
        int argb = brush.argb();
        int a = Math.round(((argb >>> 24) & 0xff) * Math.max(0f, Math.min(alpha, 1f)));
        paint(paragraphs, canvas, (a << 24) | (argb & 0xffffff));
    }

    private static void paint(o_2 paragraphs, p1.q_2 canvas, int argb) {
        TextPaint paint = paragraphs.layout.getPaint();
        int previous = paint.getColor();
        paint.setColor(argb);
        paragraphs.layout.draw(canvas.a);
        paint.setColor(previous);
    }
}
