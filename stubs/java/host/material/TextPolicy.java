// Part of the stand-in renderer for Material3: a Text node shown as an Android TextView.
package host.material;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TextPolicy implements host.ui.ViewPolicy {
    final CharSequence text;
    final Integer color;
    final float sizeSp;
    final boolean bold;
    final int gravity;
    final int maxLines;
    final float lineHeightSp;

    public TextPolicy(CharSequence text, Integer color, float sizeSp, boolean bold, int gravity, int maxLines, float lineHeightSp) {
        this.text = text;
        this.color = color;
        this.sizeSp = sizeSp;
        this.bold = bold;
        this.gravity = gravity;
        this.maxLines = maxLines;
        this.lineHeightSp = lineHeightSp;
    }

    /** The sp value of a packed TextUnit, or NaN when it is not in sp. */
    public static float sp(long textUnit) {
        return (textUnit >>> 32) == 1 ? Float.intBitsToFloat((int) textUnit) : Float.NaN;
    }

    @Override
    public View createView(Context context) {
        return new TextView(context);
    }

    @Override
    public boolean fits(View view) {
        return view.getClass() == TextView.class;
    }

    @Override
    public void bind(View view, host.ui.ViewNode node) {
        TextView t = (TextView) view;
        t.setText(text);
        t.setTextColor(color != null ? color : 0xFF1C1B1F);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.isNaN(sizeSp) ? 14f : sizeSp);
        t.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        t.setGravity(gravity);
        if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            t.setMaxLines(maxLines);
            t.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            t.setMaxLines(Integer.MAX_VALUE);
            t.setEllipsize(null);
        }
        if (!Float.isNaN(lineHeightSp) && lineHeightSp > 0) {
            t.setLineSpacing(0f, 1f);
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineHeightSp, t.getResources().getDisplayMetrics());
            float natural = t.getPaint().getFontMetricsInt(null);
            t.setLineSpacing(Math.max(0f, px - natural), 1f);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextPolicy)) return false;
        TextPolicy p = (TextPolicy) o;
        return Objects.equals(p.text.toString(), text.toString()) && Objects.equals(p.color, color) && p.sizeSp == sizeSp
                && p.bold == bold && p.gravity == gravity && p.maxLines == maxLines && Objects.equals(p.lineHeightSp, lineHeightSp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text.toString(), color, sizeSp, bold, gravity, maxLines);
    }
}
