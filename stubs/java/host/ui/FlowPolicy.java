// Part of the stand-in renderer for Compose UI: FlowRow's measure policy as a View that wraps its children into lines.
package host.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class FlowPolicy implements f2.s0_2, ViewPolicy {
    final float horizontalSpacing;
    final float verticalSpacing;

    public FlowPolicy(float horizontalSpacing, float verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public f2.t0_2 f(f2.u0_2 scope, List measurables, long constraints) {
        return scope.m0(0, 0, null, null);
    }

    @Override
    public View createView(Context context) {
        return new Flow(context);
    }

    @Override
    public boolean fits(View view) {
        return view instanceof Flow;
    }

    @Override
    public void bind(View view, ViewNode node) {
        float density = view.getResources().getDisplayMetrics().density;
        ((Flow) view).gapX = Math.round(horizontalSpacing * density);
        ((Flow) view).gapY = Math.round(verticalSpacing * density);
        view.requestLayout();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlowPolicy && ((FlowPolicy) o).horizontalSpacing == horizontalSpacing
                && ((FlowPolicy) o).verticalSpacing == verticalSpacing;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalSpacing) * 31 + Float.hashCode(verticalSpacing);
    }

    static final class Flow extends ViewGroup {
        int gapX;
        int gapY;

        Flow(Context context) {
            super(context);
        }

        /** Lays the children out in lines no wider than width; returns the height used. */
        private int flow(int width, boolean place) {
            int x = 0;
            int y = 0;
            int line = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getVisibility() == GONE) continue;
                int w = c.getMeasuredWidth();
                if (x > 0 && x + w > width) {
                    x = 0;
                    y += line + gapY;
                    line = 0;
                }
                if (place) {
                    int l = getPaddingLeft() + x;
                    int t = getPaddingTop() + y;
                    c.layout(l, t, l + w, t + c.getMeasuredHeight());
                }
                x += w + gapX;
                line = Math.max(line, c.getMeasuredHeight());
            }
            return y + line;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int pad = getPaddingLeft() + getPaddingRight();
            int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                    : MeasureSpec.getSize(widthSpec) - pad;
            int widest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                measureChild(c, MeasureSpec.makeMeasureSpec(Math.max(0, Math.min(width, 1 << 20)), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                widest += c.getMeasuredWidth() + gapX;
            }
            int used = Math.min(width, Math.max(0, widest - gapX));
            int height = flow(width, false) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(resolveSize(used + pad, widthSpec), resolveSize(height, heightSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            flow(r - l - getPaddingLeft() - getPaddingRight(), true);
        }

        @Override
        public LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
            return new MarginLayoutParams(getContext(), attrs);
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected LayoutParams generateLayoutParams(LayoutParams p) {
            return new MarginLayoutParams(p);
        }

        @Override
        protected boolean checkLayoutParams(LayoutParams p) {
            return p instanceof MarginLayoutParams;
        }
    }
}
