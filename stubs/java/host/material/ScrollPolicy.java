// Part of the stand-in renderer for foundation: a lazy list (LazyColumn, LazyRow) shown as a scrolling
// LinearLayout that holds every item.
package host.material;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ScrollPolicy extends host.ui.LinearPolicy {
    final boolean down;

    public ScrollPolicy(boolean vertical, int arrangementGravity, int alignmentGravity, float spacing) {
        super(vertical, arrangementGravity, alignmentGravity, spacing);
        this.down = vertical;
    }

    @Override
    public View createView(Context context) {
        ViewGroup scroll = isVertical() ? new ScrollView(context) : new HorizontalScrollView(context);
        LinearLayout inner = new LinearLayout(context);
        scroll.addView(inner, new ViewGroup.LayoutParams(isVertical() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                isVertical() ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        return scroll;
    }

    private boolean isVertical() {
        return down;
    }

    @Override
    public boolean fits(View view) {
        return isVertical() ? view.getClass() == ScrollView.class : view.getClass() == HorizontalScrollView.class;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && ((ScrollPolicy) o).down == down;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (down ? 1 : 0);
    }

    @Override
    public ViewGroup container(View view) {
        return (ViewGroup) ((ViewGroup) view).getChildAt(0);
    }

    @Override
    public void bind(View view, host.ui.ViewNode node) {
        super.bind(container(view), node);
    }
}
