// Part of the stand-in renderer for Compose UI: the Row and Column measure policies as a LinearLayout, which with a
// weighted child takes the whole length it is allowed, as a Row or Column does.
package host.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Objects;

public abstract class LinearPolicy extends AnyPolicy {
    final boolean vertical;
    final int gravity;
    final float spacing;

    protected LinearPolicy(boolean vertical, int arrangementGravity, int alignmentGravity, float spacing) {
        this.vertical = vertical;
        int main = vertical ? arrangementGravity & Gravity.VERTICAL_GRAVITY_MASK : arrangementGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        this.gravity = main | alignmentGravity;
        this.spacing = spacing;
    }

    @Override
    public f2.t0_2 f(f2.u0_2 scope, List measurables, long constraints) {
        return scope.m0(0, 0, null, null);
    }

    @Override
    public View createView(Context context) {
        return new Linear(context);
    }

    @Override
    public boolean fits(View view) {
        return view.getClass() == Linear.class;
    }

    /** This Column as a vertically scrolled one (Modifier.verticalScroll): a ScrollView around it. */
    public LinearPolicy scrolling() {
        return vertical && !(this instanceof host.material.ScrollPolicy)
                ? new host.material.ScrollPolicy(true, gravity, gravity & ~Gravity.VERTICAL_GRAVITY_MASK, spacing) : this;
    }

    static final class Linear extends LinearLayout {
        Linear(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            boolean down = getOrientation() == VERTICAL;
            int spec = down ? heightSpec : widthSpec;
            boolean weighted = false;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                weighted |= c.getVisibility() != GONE && ((LinearLayout.LayoutParams) c.getLayoutParams()).weight > 0;
            }
            if (weighted && MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST) {
                spec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
            }
            super.onMeasure(down ? widthSpec : spec, down ? spec : heightSpec);
        }
    }

    @Override
    public void bind(View view, ViewNode node) {
        LinearLayout l = (LinearLayout) view;
        l.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        l.setGravity(gravity);
    }

    @Override
    public ViewGroup.LayoutParams childParams(ViewNode child, Look look, int index) {
        int w = look.width;
        int h = look.height;
        if (look.weight > 0) {
            if (vertical) h = 0;
            else w = 0;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h, look.weight);
        lp.gravity = look.gravity != Gravity.NO_GRAVITY ? look.gravity : -1;
        look.margins(lp);
        if (index > 0 && spacing > 0) {
            if (vertical) lp.topMargin += look.px(spacing);
            else lp.setMarginStart(lp.getMarginStart() + look.px(spacing));
        }
        return lp;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((LinearPolicy) o).gravity == gravity && ((LinearPolicy) o).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(vertical, gravity, spacing);
    }
}
