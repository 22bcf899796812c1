// Stand-in for androidx.compose.foundation.text.BasicText (styled text) under an invented name: shown as the
// stand-in renderer's TextView, as Material's Text is.
package app.ui2;

public final class StyledText {
    private StyledText() {
    }

    /**
     * BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent); default
     * bits 4 style, 64 maxLines.
     */
    public static void render(s2.g_2 text, i1.o_2 modifier, s2.p0_2 style, Object onTextLayout, int overflow, boolean softWrap,
                              int maxLines, int minLines, java.util.Map inlineContent, s0.e0_2 composer, int changed, int defaults) {
        p0.r3_2.c(text, modifier, 16L, 0L, 0L, null, 0L, overflow, softWrap, (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines,
                minLines, inlineContent, onTextLayout, (defaults & 4) != 0 ? null : style, composer, 0, 0);
    }
}
