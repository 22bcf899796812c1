// Part of the stand-in renderer for Compose UI: a View that lays its children out by the code's own MeasurePolicy.
package host.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class PolicyLayout extends FrameLayout {
    public Object policy;
    private f2.t0_2 result;

    public PolicyLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (!(policy instanceof f2.s0_2)) {
            result = null;
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int pw = getPaddingLeft() + getPaddingRight();
        int ph = getPaddingTop() + getPaddingBottom();
        long constraints = e3.a_2.fromSpecs(widthSpec, heightSpec, pw, ph);
        List<f2.r0_2> measurables = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) measurables.add(new Child(getChildAt(i)));
        float density = getResources().getDisplayMetrics().density;
        result = ((f2.s0_2) policy).f(() -> density, measurables, constraints);
        setMeasuredDimension(resolveSize(result.width() + pw, widthSpec), resolveSize(result.height() + ph, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (result == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        result.place(new f2.f1_2() {
        });
    }

    final class Child extends f2.g1_2 implements f2.r0_2 {
        final View view;

        Child(View view) {
            this.view = view;
        }

        @Override
        public f2.g1_2 e(long constraints) {
            view.measure(e3.a_2.spec(constraints, true), e3.a_2.spec(constraints, false));
            measured(view.getMeasuredWidth(), view.getMeasuredHeight());
            return this;
        }

        private int intrinsic(boolean width) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return width ? view.getMeasuredWidth() : view.getMeasuredHeight();
        }

        @Override
        public int S(int width) {
            return intrinsic(false);
        }

        @Override
        public int X(int height) {
            return intrinsic(true);
        }

        @Override
        public int c0(int width) {
            return intrinsic(false);
        }

        @Override
        public int g(int height) {
            return intrinsic(true);
        }

        @Override
        public void placeAt(int x, int y) {
            int l = getPaddingLeft() + x;
            int t = getPaddingTop() + y;
            view.layout(l, t, l + d, t + e);
        }
    }
}
