// Part of the stand-in renderer for Material3: a progress indicator shown as an Android ProgressBar (linear or
// circular; a progress below 0 is indeterminate).
package host.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

public final class ProgressPolicy implements host.ui.ViewPolicy {
    final boolean linear;
    final float progress;
    final Integer color;

    public ProgressPolicy(boolean linear, float progress, Integer color) {
        this.linear = linear;
        this.progress = progress;
        this.color = color;
    }

    @Override
    public View createView(Context context) {
        return linear ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) : new ProgressBar(context);
    }

    @Override
    public boolean fits(View view) {
        return view instanceof ProgressBar && view.getTag() == (Object) linear;
    }

    @Override
    public void bind(View view, host.ui.ViewNode node) {
        ProgressBar p = (ProgressBar) view;
        p.setTag(linear);
        p.setIndeterminate(progress < 0);
        p.setMax(1000);
        if (progress >= 0) p.setProgress(Math.round(Math.min(1f, progress) * 1000));
        if (color != null) p.setProgressTintList(ColorStateList.valueOf(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProgressPolicy && ((ProgressPolicy) o).linear == linear && ((ProgressPolicy) o).progress == progress
                && java.util.Objects.equals(((ProgressPolicy) o).color, color);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(progress);
    }
}
