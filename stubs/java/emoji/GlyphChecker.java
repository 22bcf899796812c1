// Stand-in for emoji2's DefaultGlyphChecker (invented name): the paint that tells whether the system
// font draws a sequence, and one StringBuilder per thread.
package emoji;

import android.text.TextPaint;

public class GlyphChecker {
    public static final ThreadLocal<StringBuilder> STRING_BUILDER = ThreadLocal.withInitial(StringBuilder::new);
    public final TextPaint paint = new TextPaint();

    public GlyphChecker() {
        paint.setTextSize(10f);
    }
}
