// Part of the stand-in renderer for Compose UI: the Spacer measure policy as a plain View sized by its modifier (a side
// that it leaves unsized is 0, as a Spacer takes the smallest size it is allowed).
package host.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class SpacerPolicy implements f2.s0_2, ViewPolicy {
    public static final SpacerPolicy INSTANCE = new SpacerPolicy();

    @Override
    public f2.t0_2 f(f2.u0_2 scope, List measurables, long constraints) {
        return scope.m0(e3.a_2.j(constraints), e3.a_2.i(constraints), null, null);
    }

    @Override
    public View createView(Context context) {
        return new Gap(context);
    }

    @Override
    public boolean fits(View view) {
        return view instanceof Gap;
    }

    static final class Gap extends View {
        Gap(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(getSuggestedMinimumHeight(), heightSpec));
        }
    }

    @Override
    public ViewGroup container(View view) {
        return null;
    }
}
