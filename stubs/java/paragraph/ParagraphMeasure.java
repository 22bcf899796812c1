// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under an invented name: one paragraph's
// intrinsics, measured with a plain Paint (widest: the whole text on one line; narrowest: its widest word).
package paragraph;

import android.graphics.Paint;

public final class ParagraphMeasure implements text.CompletedExceptionally {
    public final String text;
    private final Paint paint = new Paint();

    public ParagraphMeasure(String text, app.text.ProgressIndicatorState style, java.util.List spans, java.util.List placeholders,
            w2.d_2 fontResolver, units.LayoutAnchor density) {
        this.text = text;
    }

    @Override
    public boolean isBidi() {
        return java.text.Bidi.requiresBidi(text.toCharArray(), 0, text.length());
    }

    @Override
    public float getMaxWidth() {
        return paint.measureText(text);
    }

    @Override
    public float getMinWidth() {
        float widest = 0f;
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, paint.measureText(word));
        }
        return widest;
    }
}
